/*
 * Maps one object to another, and redeclares equals to accept a nullable argument.
 */
package unnamed;

import javax.annotation.CheckForNull;

public interface Mapper {
  Object apply(Object key);

  @Override
  boolean equals(@CheckForNull Object object);
}

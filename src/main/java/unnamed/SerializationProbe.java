package unnamed;

import java.io.Serializable;

/** Checks at class initialisation whether a {@link ProbeTarget} instance is serializable. */
public final class SerializationProbe {

  static {
    // Constructing ProbeTarget(4) runs once, during this class's initialisation.
    boolean serializable = (Object) new ProbeTarget(4) instanceof Serializable;
  }
}

// Stand-in for foundation-layout's RowScope as the scoped lambdas of the timeline and dashboard name it
// (ContentScope): the renamed RowScope extends it, so a button's or a row's content scope is one.
package unnamed;

public interface ContentScope {
}

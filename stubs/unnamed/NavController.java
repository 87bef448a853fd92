// Stand-in for androidx.navigation.NavController under its renamed name: the real-named NavController
// stand-in implements it, so both halves hold the same controller.
package unnamed;

public interface NavController {
    boolean popBackStack();
}

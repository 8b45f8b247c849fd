// Stand-in: a renamed holder whose library no call shows. ResultCallback's default kind (created
// empty, its target set later; nothing in the app sets one) writes its flag d.
package b1;

public final class z_2 {
    public boolean d;
}

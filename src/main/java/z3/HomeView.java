package z3;

/**
 * The home screen as ContentLoader holds it; the loader casts it back to HomeFragment.
 */
public interface HomeView {
}

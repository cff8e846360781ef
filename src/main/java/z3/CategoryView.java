package z3;

/**
 * The category grid as ContentLoader holds it; the loader casts it back to CategoryFragment.
 */
public interface CategoryView {
}

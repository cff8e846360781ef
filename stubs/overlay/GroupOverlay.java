// Stand-in for a view group's overlay type.
package overlay;

public interface GroupOverlay {
}

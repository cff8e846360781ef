// Stand-in for a provided source.
package model;

public interface Source {
}

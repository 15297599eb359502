/*
 * Empty class declaring no fields or methods, only the default constructor.
 */
package calrafen.nugroho.mywatchlist.data.model;

public class GenreCollection {
}

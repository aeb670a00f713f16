// Stand-in for an unnamed Google library result value.
package app.results;

public class StoredResult {
}

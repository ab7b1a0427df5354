// Stand-in for the maker's library.
package sh.astrid.rose

abstract class ApiResponse

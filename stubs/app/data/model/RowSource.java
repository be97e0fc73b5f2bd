// Stands in for the unidentified library interface that RecordBuffer implements.
package app.data.model; public interface RowSource {}

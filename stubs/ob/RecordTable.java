// Stands in for an unidentified obfuscated library class: the table that RecordBuffer holds.
package ob; public class RecordTable {}

// Stands in for an unidentified obfuscated library class that RecordBuffer holds.
package ob; public class d_2 {}

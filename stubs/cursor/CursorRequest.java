// Stands in for play-services-basement's dynamite cursor-request type (obfuscated there).
package cursor; public final class CursorRequest {}

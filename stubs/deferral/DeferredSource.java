// Stands in for Firebase's Deferred under the second name its callers use (see inject.Deferred).
package deferral; public interface DeferredSource<T> extends inject.Deferred<T> {}

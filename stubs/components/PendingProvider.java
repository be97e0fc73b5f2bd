// Stands in for Firebase's OptionalProvider under the second name its callers use (see OptionalProvider).
package components; public class PendingProvider<T> extends OptionalProvider<T> implements deferral.DeferredSource<T> {}

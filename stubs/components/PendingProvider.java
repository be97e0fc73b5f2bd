// Stands in for Firebase's OptionalProvider under the second name its callers use (see DeferredProvider).
package components; public class PendingProvider<T> extends DeferredProvider<T> implements deferral.DeferredSource<T> {}

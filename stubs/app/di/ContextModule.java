// Stands in for the Google Mobile Ads SDK module that gives the component graph its Context.
package app.di; public class ContextModule { public final android.content.Context context; public ContextModule(android.content.Context context) { this.context = context; } }

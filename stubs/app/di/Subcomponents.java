// Stand in for the Google Mobile Ads SDK's subcomponents that AppComponent builds on each call.
package app.di;

final class IndexedSubcomponent { IndexedSubcomponent(AppComponent parent, int index) {} }
final class ComponentHolder { ComponentHolder(AppComponent parent) {} }
final class AltSubcomponent { AltSubcomponent(AppComponent parent, int index) {} }
final class VariantSubcomponent { VariantSubcomponent(AppComponent parent, int index) {} }
final class SubcomponentEntry { SubcomponentEntry(AppComponent parent) {} }
final class SimpleSubcomponent { SimpleSubcomponent(AppComponent parent) {} }
final class RequestSubcomponent { RequestSubcomponent(AppComponent parent, requests.Requester requester) {} }

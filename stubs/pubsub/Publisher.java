// Stands in for Firebase's com.google.firebase.events.Publisher.
package pubsub; public interface Publisher {}

// Stands in for the application server's annotation that attaches security policies to a service.
package oracle.webservices.annotations;

public @interface SecurityPolicy {
	String[] value();

	Property[] properties();
}

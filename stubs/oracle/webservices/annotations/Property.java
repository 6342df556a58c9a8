// Stands in for the application server's annotation that names one security policy property.
package oracle.webservices.annotations;

public @interface Property {
	String name();

	String value();
}

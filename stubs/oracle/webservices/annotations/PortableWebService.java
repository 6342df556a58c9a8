// Stands in for the application server's annotation that publishes a class as a web service port.
package oracle.webservices.annotations;

public @interface PortableWebService {
	String portName();
}

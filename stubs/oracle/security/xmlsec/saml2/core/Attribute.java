// Stands in for the SAML toolkit's SAML 2.0 attribute, carrying only what Diagnostic reads.
package oracle.security.xmlsec.saml2.core;

public class Attribute {

	private final String[] values;

	public Attribute(String[] values) {
		this.values = values;
	}

	public String[] getAttributeValueStrings() {
		return values;
	}
}

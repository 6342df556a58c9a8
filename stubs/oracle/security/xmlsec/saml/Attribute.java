// Stands in for the SAML toolkit's SAML 1.x attribute, carrying only what Diagnostic reads.
package oracle.security.xmlsec.saml;

import java.util.List;

public class Attribute {

	private final List values;

	public Attribute(List values) {
		this.values = values;
	}

	public List getAttributeValues() {
		return values;
	}
}

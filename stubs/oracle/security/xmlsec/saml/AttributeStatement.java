// Stands in for the SAML toolkit's SAML 1.x attribute statement, carrying only what Diagnostic reads.
package oracle.security.xmlsec.saml;

import java.util.List;

public class AttributeStatement {

	private final List attributes;

	public AttributeStatement(List attributes) {
		this.attributes = attributes;
	}

	public List getSAMLAttributes() {
		return attributes;
	}
}

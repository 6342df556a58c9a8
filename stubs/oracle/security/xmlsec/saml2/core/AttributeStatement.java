// Stands in for the SAML toolkit's SAML 2.0 attribute statement, carrying only what Diagnostic reads.
package oracle.security.xmlsec.saml2.core;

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

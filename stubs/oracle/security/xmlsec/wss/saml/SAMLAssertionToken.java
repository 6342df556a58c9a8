// Stands in for the SAML toolkit's SAML 1.x assertion token, carrying only what Diagnostic reads.
package oracle.security.xmlsec.wss.saml;

import java.util.List;

public class SAMLAssertionToken {

	private final List statements;

	public SAMLAssertionToken(List statements) {
		this.statements = statements;
	}

	public List getAttributeStatements() {
		return statements;
	}
}

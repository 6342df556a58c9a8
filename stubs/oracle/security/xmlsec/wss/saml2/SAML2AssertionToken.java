// Stands in for the SAML toolkit's SAML 2.0 assertion token, carrying only what Diagnostic reads.
package oracle.security.xmlsec.wss.saml2;

import java.util.List;

public class SAML2AssertionToken {

	private final List statements;

	public SAML2AssertionToken(List statements) {
		this.statements = statements;
	}

	public List getAttributeStatements() {
		return statements;
	}
}

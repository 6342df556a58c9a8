/*
 * Exposes web service operations that either echo their input or report the caller's identity as
 * the container sees it. Each identity operation reads the JAAS Subject bound to the current
 * access-control context, so its result depends on the class's security policy having
 * authenticated the request; without a Subject it returns an empty string. The two role operations
 * follow one path: take the first matching assertion token from the private credentials, read only
 * its first attribute statement, and join every value with a trailing comma.
 */
package melrevex.jaxws.diagnostic;

import java.security.AccessController;
import java.security.Principal;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.jws.WebMethod;
import javax.security.auth.Subject;

import oracle.security.xmlsec.saml.Attribute;
import oracle.security.xmlsec.saml.AttributeStatement;
import oracle.security.xmlsec.wss.saml.SAMLAssertionToken;
import oracle.security.xmlsec.wss.saml2.SAML2AssertionToken;
import oracle.webservices.annotations.PortableWebService;
import oracle.webservices.annotations.Property;
import oracle.webservices.annotations.SecurityPolicy;
import oracle.wsmset.util.Fault;

@PortableWebService(portName = "DiagnosticPort")
@SecurityPolicy(value = { "oracle/wss_saml_or_username_token_service_policy" }, properties = { @Property(name = "reference.priority", value = "2147483647") })
public class Diagnostic {

	@WebMethod
	public String echo(String name) {
		return name;
	}
	
	@WebMethod
	public byte[] echoStringAsBinary(String s)
	{
	  // Uses the platform default charset, so the bytes can differ between JVMs; a null argument
	  // throws NullPointerException.
	  return s.getBytes();
	}

	@WebMethod
	public String getSubject() {
		String returnData =  "";
		Subject subject = Subject.getSubject(AccessController.getContext());
		if ((subject == null) || (subject.getPrincipals() == null)) {
			return returnData;
		}

		// Every name gets a trailing colon, last one included, e.g. principals "a" and "b" give
		// "a:b:".
		for (Principal prin : subject.getPrincipals()) {
			returnData = returnData + prin.getName() + ":";
		}
		return returnData;
	}

	@WebMethod
	public String getSAMLRoles() {
		/* Returns SAML 1.0 Roles */
		Subject subject = Subject.getSubject(AccessController.getContext());
		String returnData =  "";
		if (subject == null)
			return returnData; 
		
		Set privCred = subject.getPrivateCredentials();
		Iterator it = privCred.iterator();
		Object obj = null;
		SAMLAssertionToken samlToken = null;
		// Takes the first SAML 1.x token in the set's iteration order and ignores any others.
		for (; it.hasNext();) {
			obj = it.next();
			if (obj instanceof SAMLAssertionToken) {
				samlToken = (SAMLAssertionToken) obj;
				break;
			}
		}
		if (samlToken == null)
			return returnData;
		java.util.List stmts = samlToken.getAttributeStatements();
		AttributeStatement attrStmt = null;
		// Attribute statements after the first are ignored.
		if (stmts != null && stmts.size() > 0)
			attrStmt = (AttributeStatement) stmts.get(0);
		if (attrStmt != null) {
			java.util.List attrs = attrStmt.getSAMLAttributes();
			for (int i = 0; i < attrs.size(); i++) {
				Attribute attr = (Attribute) attrs.get(i);
				List vals = attr.getAttributeValues();
				// Values are joined through string concatenation, each followed by a comma, e.g.
				// "r1" and "r2" give "r1,r2,".
				for (int j = 0; j < vals.size(); j++)
					returnData = returnData + vals.get(j) + ",";
			}
		}
		return returnData;
	}
	
		@WebMethod
		public String getSAML2Roles() {
			/* Returns SAML 2.0 Roles */
			Subject subject = Subject.getSubject(AccessController.getContext());
			String returnData =  "";
			if (subject == null)
				return returnData; 
			
			Set privCred = subject.getPrivateCredentials();
			Iterator it = privCred.iterator();
			Object obj = null;
			SAML2AssertionToken samlToken = null;
			for (; it.hasNext();) {
				obj = it.next();
				if (obj instanceof SAML2AssertionToken) {
					samlToken = (SAML2AssertionToken) obj;
					break;
				}
			}
			if (samlToken == null)
				return returnData;
			java.util.List stmts = samlToken.getAttributeStatements();
			 oracle.security.xmlsec.saml2.core.AttributeStatement
	            attrStmt = null;
	            if (stmts != null && stmts.size() > 0)
	            	 attrStmt = ( oracle.security.xmlsec.saml2.core.AttributeStatement)
		                     stmts.get(0);
			if (attrStmt != null) {
				java.util.List attrs = attrStmt.getSAMLAttributes();
				for (int i = 0; i < attrs.size(); i++) {
					oracle.security.xmlsec.saml2.core.Attribute attr = (oracle.security.xmlsec.saml2.core.Attribute) attrs.get(i);
					// Unlike the SAML 1.x path, values arrive as strings, so the output does not
					// depend on the value objects' toString.
					String[] vals = attr.getAttributeValueStrings();
					for (int j = 0; j < vals.length; j++)
						returnData = returnData + vals[j] + ",";
				}
			}
			return returnData;
		}
		
		// Always throws, letting a client check how a declared checked exception reaches it.
		public void sendFault() throws Fault{
			throw new Fault();
		}
	}

/*
 * Checks each Diagnostic operation, either by calling it directly or by running it inside
 * Subject.doAs with a hand-built Subject. The role tests put one SAML 1.x or SAML 2.0 assertion
 * token into the subject's private credentials. They expect only the values of its first attribute
 * statement, each followed by a comma, and an empty string when there is no subject.
 */
package melrevex.jaxws.diagnostic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.security.PrivilegedAction;
import java.util.List;

import javax.security.auth.Subject;

import org.junit.Test;

import com.sun.security.auth.UserPrincipal;

import oracle.security.xmlsec.saml.Attribute;
import oracle.security.xmlsec.saml.AttributeStatement;
import oracle.security.xmlsec.wss.saml.SAMLAssertionToken;
import oracle.security.xmlsec.wss.saml2.SAML2AssertionToken;
import oracle.wsmset.util.Fault;

public class DiagnosticTest {

	private final Diagnostic service = new Diagnostic();

	/**
	 * Runs the operation with the given subject as the current Subject; a null subject runs it
	 * with no subject, which the empty-result assertions depend on.
	 */
	private static String as(Subject subject, PrivilegedAction<String> operation) {
		return Subject.doAs(subject, operation);
	}

	private static Subject holding(Object token) {
		Subject subject = new Subject();
		subject.getPrivateCredentials().add(token);
		return subject;
	}

	// Roles r1 and r2 in the first attribute statement, x in a second one.
	private static SAMLAssertionToken saml() {
		return new SAMLAssertionToken(List.of(new AttributeStatement(List.of(new Attribute(List.of("r1", "r2")))),
				new AttributeStatement(List.of(new Attribute(List.of("x"))))));
	}

	/**
	 * Same roles as saml(), built from SAML 2.0 types, whose attributes take a String array rather
	 * than a List.
	 */
	private static SAML2AssertionToken saml2() {
		return new SAML2AssertionToken(List.of(
				new oracle.security.xmlsec.saml2.core.AttributeStatement(
						List.of(new oracle.security.xmlsec.saml2.core.Attribute(new String[] { "r1", "r2" }))),
				new oracle.security.xmlsec.saml2.core.AttributeStatement(
						List.of(new oracle.security.xmlsec.saml2.core.Attribute(new String[] { "x" })))));
	}

	@Test
	public void echoReturnsItsArgument() {
		assertEquals("hi", service.echo("hi"));
	}

	@Test
	public void echoStringAsBinaryReturnsTheStringsBytes() {
		assertArrayEquals("hi".getBytes(), service.echoStringAsBinary("hi"));
	}

	@Test(expected = Fault.class)
	public void sendFaultThrowsFault() throws Fault {
		service.sendFault();
	}

	@Test
	public void getSubjectJoinsThePrincipalNames() {
		Subject subject = new Subject();
		subject.getPrincipals().add(new UserPrincipal("a"));
		subject.getPrincipals().add(new UserPrincipal("b"));
		// The expected "a:b:" assumes the principals are read back in the order they were added,
		// with a colon after every name, including the last.
		assertEquals("a:b:", as(subject, service::getSubject));
		assertEquals("", as(null, service::getSubject));
	}

	@Test
	public void getSAMLRolesJoinsTheFirstStatementsValues() {
		// The x from the second statement is missing from the expected text, so only the first
		// attribute statement's values are read.
		assertEquals("r1,r2,", as(holding(saml()), service::getSAMLRoles));
	}

	@Test
	public void getSAML2RolesJoinsTheFirstStatementsValues() {
		assertEquals("r1,r2,", as(holding(saml2()), service::getSAML2Roles));
	}

	@Test
	public void rolesAreEmptyWithoutATokenOfTheirVersion() {
		assertEquals("", as(null, service::getSAMLRoles));
		assertEquals("", as(null, service::getSAML2Roles));
		// A token of the other SAML version counts as no token, so each operation looks only for
		// its own token class among the credentials.
		assertEquals("", as(holding(saml2()), service::getSAMLRoles));
		assertEquals("", as(holding(saml()), service::getSAML2Roles));
	}
}

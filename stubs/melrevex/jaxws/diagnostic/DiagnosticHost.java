// Stands in for the application server: authenticates as the options say and calls one Diagnostic operation.
package melrevex.jaxws.diagnostic;

import java.lang.reflect.Method;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.security.auth.Subject;

import com.sun.security.auth.UserPrincipal;

import oracle.security.xmlsec.saml.Attribute;
import oracle.security.xmlsec.saml.AttributeStatement;
import oracle.security.xmlsec.wss.saml.SAMLAssertionToken;
import oracle.security.xmlsec.wss.saml2.SAML2AssertionToken;

public class DiagnosticHost {

	// DiagnosticHost [-user NAME] [-saml ROLES] [-saml2 ROLES] OPERATION [ARGUMENT]
	public static void main(String[] argv) throws Exception {
		Subject subject = null;
		int i = 0;
		for (; argv[i].startsWith("-"); i += 2) {
			if (subject == null)
				subject = new Subject();
			String value = argv[i + 1];
			switch (argv[i]) {
			case "-user":
				subject.getPrincipals().add(new UserPrincipal(value));
				break;
			case "-saml":
				subject.getPrivateCredentials().add(new SAMLAssertionToken(List.of(
						new AttributeStatement(List.of(new Attribute(List.of(value.split(","))))))));
				break;
			case "-saml2":
				subject.getPrivateCredentials().add(new SAML2AssertionToken(List.of(
						new oracle.security.xmlsec.saml2.core.AttributeStatement(
								List.of(new oracle.security.xmlsec.saml2.core.Attribute(value.split(",")))))));
				break;
			default:
				throw new IllegalArgumentException("unknown option " + argv[i]);
			}
		}
		Object[] args = Arrays.copyOfRange(argv, i + 1, argv.length);
		Class<?>[] types = new Class<?>[args.length];
		Arrays.fill(types, String.class);
		Method operation = Diagnostic.class.getMethod(argv[i], types);
		try {
			Object result = Subject.doAs(subject,
					(PrivilegedExceptionAction<Object>) () -> operation.invoke(new Diagnostic(), args));
			System.out.println(result instanceof byte[] ? Base64.getEncoder().encodeToString((byte[]) result) : result);
		} catch (PrivilegedActionException e) {
			System.out.println("fault: " + e.getException().getCause());
		}
	}
}

package melrevex.jaxws.diagnostic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import oracle.wsmset.util.Fault;

public class DiagnosticTest {

	private final Diagnostic service = new Diagnostic();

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
}

/*
 * Tests SignatureVerifier in two steps. First the file-name check: a name without the .p7m ending
 * is rejected. Then a p7m made by UpdateServer.sign is detached into content and signature files
 * using the SHA-256 of the whole p7m. After the content file is overwritten, verifyFile must
 * return -517935104, the kernel's failed-step code. The temporary files are removed in finally.
 */
package com.fenvibex.updateclient.support;

import static org.junit.Assert.assertEquals;

import com.fenvibex.sdk.OLSC_Variant;
import com.fenvibex.stubs.UpdateServer;
import com.fenvibex.updateclient.processing.HashReceiver;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

import org.junit.Test;

public class SignatureVerifierTest {

	@Test
	public void nameNotEndingInP7mIsRejected() {
		// An upper-case .P7M ending is rejected with -520028164, so the suffix check is
		// case-sensitive.
		assertEquals(-520028164, new SignatureVerifier().detachSignature("module.P7M", new byte[32], new HashReceiver(), "c", "s"));
	}

	@Test
	public void alteredContentFailsVerification() throws Exception {
		File dir = Files.createTempDirectory("verify").toFile();
		File p7m = new File(dir, "m.p7m");
		File content = new File(dir, "m");
		File signature = new File(dir, "m.sig");
		try {
			byte[] signed = UpdateServer.sign("content".getBytes(), new File("stubs/keys/signer.p12"));
			Files.write(p7m.toPath(), signed);
			SignatureVerifier verifier = new SignatureVerifier();
			HashReceiver receiver = new HashReceiver();
			// The hash passed in is taken over the whole p7m file, not over its content.
			assertEquals(553648129, verifier.detachSignature(p7m.getPath(), MessageDigest.getInstance("SHA-256").digest(signed),
					receiver, content.getPath(), signature.getPath()));
			// The receiver keeps the content hash reported by the detach step. The altered file no
			// longer matches it, so the signer cannot verify.
			Files.write(content.toPath(), "altered".getBytes());
			assertEquals(-517935104, verifier.verifyFile(receiver.getHash(), content.getPath(), signature.getPath(), new OLSC_Variant()));
		} finally {
			p7m.delete();
			content.delete();
			signature.delete();
			dir.delete();
		}
	}
}

/*
 * Stand-in for the update server the update client asks. It serves the list of updates at
 * /updates (session, updates_count, IS_SILENT, update_info1..n as Base64 of
 * critical;url;fileName;installedVersion;newVersion;messageId) and each module's file as CMS
 * (p7m) at /modules/<n>, signed with the issued key or, for a module marked "other", with the key
 * the stand-in root did not issue.
 *
 * Arguments: port signer.p12 other.p12 [silent] file,messageId[,critical][,other] ...
 * (the PKCS#12 files use the password "changeit"; port 0 picks a free port).
 */
package com.fenvibex.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.bouncycastle.cert.jcajce.JcaX509CertificateHolder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

public class UpdateServer {

	private static final char[] PASSWORD = "changeit".toCharArray();

	private final HttpServer server;

	private final boolean silent;

	/** Per module: critical flag, file name, message id. */
	private final List<String[]> modules = new ArrayList<String[]>();

	/** Per module: the signed file. */
	private final List<byte[]> signedFiles = new ArrayList<byte[]>();

	public UpdateServer(String[] args) throws Exception {
		List<String> specs = new ArrayList<String>(Arrays.asList(args).subList(3, args.length));
		silent = !specs.isEmpty() && specs.get(0).equals("silent");
		if (silent) {
			specs.remove(0);
		}
		for (String spec : specs) {
			List<String> parts = Arrays.asList(spec.split(","));
			File file = new File(parts.get(0));
			modules.add(new String[] { String.valueOf(parts.contains("critical")), file.getName(), parts.get(1) });
			signedFiles.add(sign(Files.readAllBytes(file.toPath()), new File(args[parts.contains("other") ? 2 : 1])));
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/updates", this::list);
		server.createContext("/modules/", this::module);
		server.start();
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void list(HttpExchange exchange) throws java.io.IOException {
		StringBuilder list = new StringBuilder();
		list.append("session=").append(System.currentTimeMillis()).append('\n');
		list.append("updates_count=").append(modules.size()).append('\n');
		list.append("IS_SILENT=").append(silent).append('\n');
		for (int i = 0; i < modules.size(); i++) {
			String[] module = modules.get(i);
			String url = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/modules/" + (i + 1);
			String info = module[0] + ";" + url + ";" + module[1] + ";1.0;1.1;" + module[2];
			list.append("update_info").append(i + 1).append('=')
					.append(Base64.getEncoder().encodeToString(info.getBytes(StandardCharsets.UTF_8))).append('\n');
		}
		send(exchange, list.toString().getBytes(StandardCharsets.UTF_8));
	}

	private void module(HttpExchange exchange) throws java.io.IOException {
		String path = exchange.getRequestURI().getPath();
		int index;
		try {
			index = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1)) - 1;
		} catch (NumberFormatException e) {
			index = -1;
		}
		if (index < 0 || index >= signedFiles.size()) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		send(exchange, signedFiles.get(index));
	}

	private static void send(HttpExchange exchange, byte[] body) throws java.io.IOException {
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	/** The data as CMS signed data holding the content, signed with the EC key of the PKCS#12 file. */
	public static byte[] sign(byte[] data, File keyFile) throws Exception {
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyFile)) {
			store.load(in, PASSWORD);
		}
		String alias = store.aliases().nextElement();
		PrivateKey key = (PrivateKey) store.getKey(alias, PASSWORD);
		X509Certificate certificate = (X509Certificate) store.getCertificate(alias);
		CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
		generator.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
				.build(new JcaContentSignerBuilder("SHA256withECDSA").build(key), certificate));
		generator.addCertificate(new JcaX509CertificateHolder(certificate));
		return generator.generate(new CMSProcessableByteArray(data), true).getEncoded();
	}

	public static void main(String[] args) throws Exception {
		UpdateServer server = new UpdateServer(args);
		System.out.println("update server stand-in on port " + server.getPort() + ", list at /updates");
	}
}

/*
 * Stand-in for the native signature kernel (a host program that is not rebuilt here). It keeps the
 * job calls the program makes: a job is created with SetJob, given its parameters with SetData,
 * run with DoJob, read with GetData and ended with CloseJob. The codes are the kernel's: 553648129
 * success, -520028164 rejected input, -517935104 a failed step, -520028161 not implemented.
 * The signature jobs (detach, verify, parameter collection, verification result) do their work
 * with BouncyCastle's CMS; hashes are SHA-256.
 */
package com.fenvibex.semk;

import com.fenvibex.admin.config.PreferenceService;
import com.fenvibex.res.Resources;
import com.fenvibex.sdk.OLSC_Variant;

import org.bouncycastle.asn1.cms.CMSObjectIdentifiers;
import org.bouncycastle.asn1.cms.ContentInfo;
import org.bouncycastle.asn1.cms.SignedData;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class KernelInterface {

	public static final int OK = 553648129;
	public static final int REJECTED = -520028164;
	public static final int FAILED = -517935104;
	public static final int NOT_IMPLEMENTED = -520028161;

	/** Reads one option of the kernel's option database. */
	public static final int JOB_GET_OPTION = 8530;
	public static final int DB_SECTION = -2147477920;
	public static final int DB_OPTION_NAME = -2147477919;
	public static final int DB_OPTION_VALUE = -2147477918;

	/** Splits a p7m into its content and its detached signature. */
	public static final int JOB_DETACH_FILE = 8706;
	/** Verifies a detached signature over a content file. */
	public static final int JOB_VERIFY_FILE = 8448;
	/** Names the parameters a verification result job returns. */
	public static final int JOB_PARAMETER_COLLECTION = 9736;
	/** Reads the result of one signer of a verify job. */
	public static final int JOB_VERIFICATION_RESULT = 8709;

	public static final int NP_INPUTFILENAME = -2147479504;
	public static final int NP_OUTPUTFILENAME = -2147479488;
	public static final int NP_SIGNATUREFILENAME = -2147479472;
	public static final int NP_INPUTFILEHASH = -2147479392;
	public static final int NP_OUTPUTFILEHASH = -2147479376;
	public static final int NP_SIGNERINFOCOUNT = -2147479311;
	public static final int NP_VRF_STATUS = -2147475452;
	public static final int NP_VRF_CERTIFICATE = -2147475344;
	public static final int NP_VRF_POLICY = -2147474704;
	public static final int NP_PARAMETERCOLLECTION_ID = -2147446703;
	public static final int NP_PARAMETERCOLLECTION_PARAMETER = -2147446702;
	public static final int NP_RESULTINDEX = -2147483407;
	public static final int NP_JOBHANDLE = -2147483408;

	/** Verification status: the signature is valid. */
	public static final int VRF_VALID = 553660415;
	/** Verification status: the signature or the content hash does not match. */
	public static final int VRF_INVALID = -520085502;
	/** Verification status: the document holds no signature. */
	public static final int VRF_NO_SIGNATURE = -520085503;

	/** One job: its type, the parameters set and the results it produced. */
	protected static class Job {
		final int type;
		final Map<Integer, Object> input = new HashMap<Integer, Object>();
		final Map<Integer, Object> output = new HashMap<Integer, Object>();
		/** Per signer of a verify job: its status and its certificate (DER, null if not found). */
		final List<Long> signerStatus = new ArrayList<Long>();
		final List<byte[]> signerCertificate = new ArrayList<byte[]>();

		Job(int type) {
			this.type = type;
		}
	}

	private static final Map<Long, Job> jobs = new ConcurrentHashMap<Long, Job>();

	private static final AtomicLong handles = new AtomicLong();

	public int SetJob(int jobType, int reserved, OLSC_Variant job) {
		long handle = handles.incrementAndGet();
		jobs.put(handle, new Job(jobType));
		job.setValue(handle);
		return OK;
	}

	public int SetData(OLSC_Variant job, int index, OLSC_Variant value, int reserved) {
		return set(job, index, value.byteData != null ? value.byteData : Long.valueOf(value.longValue));
	}

	public int SetData(OLSC_Variant job, int index, int value, int reserved) {
		return set(job, index, Long.valueOf(value));
	}

	public int SetData(OLSC_Variant job, int index, String value, int reserved) {
		return set(job, index, value.getBytes(StandardCharsets.UTF_8));
	}

	public int DoJob(OLSC_Variant job, int flags) {
		Job entry = jobs.get(job.longValue);
		if (entry == null) {
			return REJECTED;
		}
		switch (entry.type) {
		case JOB_GET_OPTION:
			return getOption(entry);
		case JOB_DETACH_FILE:
			return detachFile(entry);
		case JOB_VERIFY_FILE:
			return verifyFile(entry);
		case JOB_PARAMETER_COLLECTION:
			if (entry.input.get(NP_PARAMETERCOLLECTION_PARAMETER) == null) {
				return REJECTED;
			}
			entry.output.put(NP_PARAMETERCOLLECTION_ID, job.longValue);
			return OK;
		case JOB_VERIFICATION_RESULT:
			return verificationResult(entry);
		default:
			return NOT_IMPLEMENTED;
		}
	}

	public int GetData(OLSC_Variant job, int index, int reserved, OLSC_Variant value) {
		Job entry = jobs.get(job.longValue);
		Object result = entry == null ? null : entry.output.get(index);
		if (result == null) {
			return REJECTED;
		}
		if (result instanceof byte[]) {
			value.setValue((byte[]) result);
		} else {
			value.setValue(((Number) result).longValue());
		}
		return OK;
	}

	public int CloseJob(OLSC_Variant job, int reserved) {
		jobs.remove(job.longValue);
		return OK;
	}

	private int set(OLSC_Variant job, int index, Object value) {
		Job entry = jobs.get(job.longValue);
		if (entry == null) {
			return REJECTED;
		}
		entry.input.put(index, value);
		return OK;
	}

	/** The value of SECTION.OPTION in kernel.properties of the program's folder. */
	private int getOption(Job job) {
		byte[] section = (byte[]) job.input.get(DB_SECTION);
		byte[] name = (byte[]) job.input.get(DB_OPTION_NAME);
		if (section == null || name == null) {
			return REJECTED;
		}
		Properties options = PreferenceService.load(new File(Resources.homeDirectory, "kernel.properties"));
		String value = options.getProperty(new String(section, StandardCharsets.UTF_8) + "." + new String(name, StandardCharsets.UTF_8));
		if (value == null) {
			return FAILED;
		}
		job.output.put(DB_OPTION_VALUE, value.getBytes(StandardCharsets.UTF_8));
		return OK;
	}

	/**
	 * Checks the p7m against its hash, writes its content and its signature without the content,
	 * and gives the content's hash.
	 */
	private int detachFile(Job job) {
		String in = text(job, NP_INPUTFILENAME);
		String out = text(job, NP_OUTPUTFILENAME);
		String signature = text(job, NP_SIGNATUREFILENAME);
		byte[] hash = (byte[]) job.input.get(NP_INPUTFILEHASH);
		if (in == null || out == null || signature == null || hash == null) {
			return REJECTED;
		}
		try {
			byte[] p7m = Files.readAllBytes(Paths.get(in));
			if (!MessageDigest.isEqual(sha256(p7m), hash)) {
				return FAILED;
			}
			CMSSignedData signed = new CMSSignedData(p7m);
			if (signed.getSignedContent() == null) {
				return FAILED;
			}
			byte[] content = (byte[]) signed.getSignedContent().getContent();
			SignedData data = SignedData.getInstance(signed.toASN1Structure().getContent());
			SignedData detached = new SignedData(data.getDigestAlgorithms(),
					new ContentInfo(data.getEncapContentInfo().getContentType(), null), data.getCertificates(),
					data.getCRLs(), data.getSignerInfos());
			Files.write(Paths.get(out), content);
			Files.write(Paths.get(signature), new ContentInfo(CMSObjectIdentifiers.signedData, detached).getEncoded());
			job.output.put(NP_OUTPUTFILEHASH, sha256(content));
			return OK;
		} catch (Exception e) {
			return FAILED;
		}
	}

	/**
	 * Verifies the detached signature over the content file; each signer is valid only when the
	 * given hash is the content's hash and its signature holds.
	 */
	private int verifyFile(Job job) {
		String in = text(job, NP_INPUTFILENAME);
		String signature = text(job, NP_SIGNATUREFILENAME);
		byte[] hash = (byte[]) job.input.get(NP_INPUTFILEHASH);
		if (in == null || signature == null || hash == null) {
			return REJECTED;
		}
		try {
			byte[] content = Files.readAllBytes(Paths.get(in));
			CMSSignedData signed = new CMSSignedData(new CMSProcessableByteArray(content),
					Files.readAllBytes(Paths.get(signature)));
			boolean hashMatches = MessageDigest.isEqual(sha256(content), hash);
			long status = VRF_VALID;
			Collection<SignerInformation> signers = signed.getSignerInfos().getSigners();
			for (SignerInformation signer : signers) {
				@SuppressWarnings("unchecked")
				Collection<X509CertificateHolder> matches = signed.getCertificates().getMatches(signer.getSID());
				X509CertificateHolder certificate = matches.isEmpty() ? null : matches.iterator().next();
				boolean valid = hashMatches && certificate != null && verify(signer, certificate);
				job.signerStatus.add(Long.valueOf(valid ? VRF_VALID : VRF_INVALID));
				job.signerCertificate.add(certificate == null ? null : certificate.getEncoded());
				if (!valid) {
					status = VRF_INVALID;
				}
			}
			job.output.put(NP_VRF_STATUS, signers.isEmpty() ? VRF_NO_SIGNATURE : status);
			job.output.put(NP_SIGNERINFOCOUNT, signers.size());
			return OK;
		} catch (Exception e) {
			return FAILED;
		}
	}

	private static boolean verify(SignerInformation signer, X509CertificateHolder certificate) throws Exception {
		try {
			return signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(certificate));
		} catch (CMSException e) {
			return false;
		}
	}

	/** The status and certificate of the signer at the result index of a finished verify job. */
	private int verificationResult(Job job) {
		Job collection = jobOf(job, NP_PARAMETERCOLLECTION_ID);
		Job verified = jobOf(job, NP_JOBHANDLE);
		Object index = job.input.get(NP_RESULTINDEX);
		if (collection == null || collection.type != JOB_PARAMETER_COLLECTION || verified == null
				|| verified.type != JOB_VERIFY_FILE || !(index instanceof Long)) {
			return REJECTED;
		}
		int signer = ((Long) index).intValue();
		if (signer < 0 || signer >= verified.signerStatus.size()) {
			return REJECTED;
		}
		job.output.put(NP_VRF_STATUS, verified.signerStatus.get(signer));
		if (job.input.containsKey(NP_VRF_CERTIFICATE)) {
			job.output.put(NP_VRF_CERTIFICATE, verified.signerCertificate.get(signer));
		}
		return OK;
	}

	private static Job jobOf(Job job, int index) {
		Object handle = job.input.get(index);
		return handle instanceof Long ? jobs.get(handle) : null;
	}

	private static String text(Job job, int index) {
		Object value = job.input.get(index);
		return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : null;
	}

	private static byte[] sha256(byte[] data) throws Exception {
		return MessageDigest.getInstance("SHA-256").digest(data);
	}
}

/*
 * Drives a signature kernel through KernelInterface jobs to detach a signed file and to verify
 * detached signatures. Each job follows one pattern: SetJob creates it into an OLSC_Variant
 * handle, SetData supplies numbered parameters, DoJob runs it, GetData reads results and CloseJob
 * releases it. Every kernel result is compared with 553648129; any other value is logged and
 * replaced by -517935104, and the remaining steps are skipped. verifyFile hands its finished job
 * to checkSignatures, which requires exactly one signer info. verifySigner then reads the status
 * and the signer certificate through a parameter collection and a result job.
 */
package com.fenvibex.updateclient.support;

import com.fenvibex.logging.Log;
import com.fenvibex.sdk.OLSC_Variant;
import com.fenvibex.semk.KernelInterface;
import com.fenvibex.updateclient.processing.HashReceiver;

public class SignatureVerifier
{
	/**
	 * A single kernel interface per verifier instance, used by every job that instance runs.
	 */
	KernelInterface kernel = null;

	public SignatureVerifier()
	{
		kernel = new KernelInterface();
	}

	/**
	 * This will run a complete detached signature.
	 * 
	 * @param inputFileName
	 *            name of the input file which will be detached from signature
	 * @param outputFileName
	 *            output file for the content of the input file which will be created
	 * @param signatureFileName
	 *            signature file for the input file which will be created
	 * @return Integer
	 */
	public int detachSignature(String inputFileName, byte[] inputHash, HashReceiver outputHash,
			String outputFileName, String signatureFileName)
	{

		// The steps run in a fixed order: create the job, set the input file name, input hash,
		// output file name and signature file name, run the job, then read the output hash. The
		// first failure skips all later steps.
		int rv = 553648129;
		OLSC_Variant hJob = null;

		// Input checks
		if (inputFileName == null || !inputFileName.endsWith("p7m") || inputHash == null)
		{
			// Bad input returns -520028164 before any job exists. The suffix test is
			// case-sensitive: report.p7m passes, report.P7M does not.
			rv = -520028164;
			return rv;
		}

		hJob = new OLSC_Variant();

		// constructing the kernel parameters:
		OLSC_Variant param = new OLSC_Variant();

		// Starting the detach file process:
		rv = kernel.SetJob(8706, 0, hJob);

		if (553648129 != rv)
		{
			Log.trace("kernel.SetJob( OLSC_JobDefinitions.SIQJOB_JOB_DETACHFILE, 0, hJob ); returned "
					+ rv);
			rv = -517935104;
		}
		else
		{
			// The same param variant is refilled before each SetData call and carries one value at
			// a time.
			param.setValue(inputFileName.getBytes());
			rv = kernel.SetData(hJob, -2147479504, param, 0);
			if (553648129 != rv)
			{
				Log.trace("kernel.SetData( hJob, SIQJOB_NP_INPUTFILENAME, param, 0 ); returned " + rv);
				rv = -517935104;

			}
			else
			{
				param.setValue(inputHash);
				rv = kernel.SetData(hJob, -2147479392, param, 0);
				if (553648129 != rv)
				{
					Log.trace("kernel.SetData( hJob, SIQJOB_NP_INPUTFILEHASH, param, 0 ); returned "
							+ rv);
					rv = -517935104;
				}
				else
				{
					param.setValue(outputFileName.getBytes());
					rv = kernel.SetData(hJob, -2147479488, param,
							0);
					if (553648129 != rv)
					{
						Log.trace("kernel.SetData( hJob, SIQJOB_NP_OUTPUTFILENAME, param, 0 ); returned "
								+ rv);
						rv = -517935104;
					}
					else
					{
						param.setValue(signatureFileName.getBytes());
						rv = kernel.SetData(hJob, -2147479472,
								param, 0);
						if (553648129 != rv)
						{
							Log.trace("kernel.SetData( hJob, SIQJOB_NP_SIGNATUREFILENAME, param, 0 ); returned "
									+ rv);
							rv = -517935104;
						}
						else
						{
							rv = kernel.DoJob(hJob, 0);

							if (553648129 != rv)
							{
								Log.trace(" kernel.DoJob( hJob, 0 ); returned " + rv);
								rv = -517935104;
							}
							else
							{
								rv = kernel.GetData(hJob,
										-2147479376, 0, param);
								if (553648129 != rv)
								{
									Log.trace("kernel.SetData( hJob, SIQJOB_NP_OUTPUTFILEHASH, param, 0 ); returned "
											+ rv);
									rv = -517935104;
								}
								else
								{
									// outputHash receives a hash only when every earlier step
									// succeeded.
									outputHash.setHash(param.byteData);
								}
							}
						}
					}
				}
			}
		}
		// hJob is always non-null here, so CloseJob runs on every path past the input checks,
		// including a failed SetJob.
		if (hJob != null)
		{
			kernel.CloseJob(hJob, 0);
		}
		return rv;
	}

	/**
	 * Verifies the detached signature of a file, given by its hash, its file name and the
	 * signature file name. The signer certificate is written to certMessage.
	 * 
	 * @param hash
	 * @param inputFileName
	 * @param signatureFileName
	 * @param certMessage
	 * @return return code of verification
	 */
	public int verifyFile(byte[] hash, String inputFileName, String signatureFileName,
			OLSC_Variant certMessage)
	{
		int retval = 553648129;
		// The handle is created before the input checks, so CloseJob below runs even when the
		// input is rejected.
		OLSC_Variant hJob = new OLSC_Variant();

		// Input checks
		if (hash == null || hash.length == 0 || inputFileName == null || signatureFileName == null)
		{
			// An empty hash is rejected as well as a null one.
			retval = -520028164;
		}

		else
		{
			OLSC_Variant param = new OLSC_Variant();

			// Start the detached verification process:
			retval = kernel.SetJob(8448, 0, hJob);
			if (553648129 != retval)
			{
				Log.trace("kernel.SetJob( SIQJOB_JOB_VERIFYFILE, 0, hJob ); returned " + retval);
				retval = -517935104;
			}
			else
			{
				// Here the hash is set before the file names, the reverse of the order in
				// detachSignature.
				param.setValue(hash);
				retval = kernel.SetData(hJob, -2147479392, param, 0);

				if (553648129 != retval)
				{
					Log.trace("kernel.SetData( hJob, SIQJOB_NP_INPUTFILEHASH, param, 0 ); returned "
							+ retval);
					retval = -517935104;
				}
				else
				{
					param.setValue(inputFileName.getBytes());
					retval = kernel.SetData(hJob, -2147479504,
							param, 0);

					if (553648129 != retval)
					{
						Log.trace("kernel.SetData( hJob, SIQJOB_NP_INPUTFILENAME, param, 0 ); returned "
								+ retval);
						retval = -517935104;
					}
					else
					{
						param.setValue(signatureFileName.getBytes());
						retval = kernel.SetData(hJob, -2147479472,
								param, 0);
						if (553648129 != retval)
						{
							Log.trace("kernel.SetData( hJob, SIQJOB_NP_SIGNATUREFILENAME, param, 0 ); returned "
									+ retval);
							retval = -517935104;
						}
						else
						{

							// The two bits combine to 0x84000000, which is negative as a Java int
							// (-2080374784) because the top bit is set.
							int flags = 0x4000000 | 0x80000000;

							// A fresh variant holds the long policy value instead of the one that
							// still carries the signature file name bytes.
							param = new OLSC_Variant();
							param.setValue(16777216L);
							retval = kernel.SetData(hJob, -2147474704,
									param, 0);
							if (553648129 != retval)
							{
								Log.trace("kernel.SetData(hJob, SIQJOB_NP_VRF_POLICY, policy, 0 ); returned "
										+ retval);
								retval = -517935104;
							}
							else
							{
								retval = kernel.DoJob(hJob, flags);

								if (553648129 != retval)
								{
									Log.trace(" kernel.DoJob( hJob, 0 ); returned " + retval);
									retval = -517935104;
								}
								else
								{
									// After a successful run the result is whatever
									// checkSignatures decides: 553648129 only for a single signer
									// with an accepted status.
									retval = checkSignatures(hJob, certMessage);
								}
							}
						}
					}
				}
			}
		}
		if (hJob != null)
		{
			kernel.CloseJob(hJob, 0);
		}

		return retval;
	}

	/***************************************************************************
	 * Check the signatures: Here you have to look for the SIQJOB_NP_SIGNERINFOCOUNT and compare it
	 * with the amount of expected signer infos.
	 */
	protected int checkSignatures(OLSC_Variant hJob, OLSC_Variant certMessage)
	{
		int retval = 553648129;

		int parameter = 0;
		OLSC_Variant param = new OLSC_Variant();

		// This ID is the one verifySigner logs as SIQJOB_NP_VRF_STATUS. The value -520085503 in it
		// is treated as a document with no signatures.
		retval = kernel.GetData(hJob, -2147475452, parameter, param);
		if (553648129 != retval)
		{
			Log.trace("OLSC_GetData failed:" + Integer.toHexString(retval));
			retval = -517935104;
		}
		else
		{
			if (param.longValue == -520085503L)
			{
				Log.trace("The document has no signatures!");
				retval = -517935104;
			}
			else
			{
				// A second GetData into the same param replaces the status value with the
				// signer-info count.
				retval = kernel.GetData(hJob, -2147479311,
						parameter, param);

				if (553648129 != retval)
				{
					Log.trace("OLSC_GetData failed:" + Integer.toHexString(retval));
					retval = -517935104;
				}
				else
				{
					int count = (int) param.longValue;
					Log.trace("count of found signer infos: " + count);
					// Exactly one signer info passes; a count of zero or of two both fail.
					if (1 != count)
					{
						Log.trace("unsual count of signer infos found!");
						retval = -517935104;
					}
					else
					{
						// The count passed here is always 1; verifySigner reads the result at
						// index 0.
						retval = verifySigner(count, hJob, certMessage);
					}
				}
			}
		}
		return retval;
	}

	/**
	 * Verify the actual signer info.
	 * 
	 * @param signer
	 * @param hJob
	 * @param certMessage
	 * @return
	 */
	protected int verifySigner(int signer, OLSC_Variant hJob, OLSC_Variant certMessage)
	{
		int iRet = 553648129;

		OLSC_Variant collectionJob = new OLSC_Variant();
		OLSC_Variant resultJob = new OLSC_Variant();
		int resultIndex = 0;
		boolean verified = false;

		// The first job builds a parameter collection, and its ID is later handed to the result
		// job.
		iRet = kernel.SetJob(9736, 0, collectionJob);

		if (553648129 != iRet)
		{
			Log.trace("OLSC_SetJob( SIQJOB_JOB_CREATEPARAMETERCOLLECTION ) failed, rv = "
					+ Integer.toHexString(iRet));
		}
		else
		{
			// The collection is configured with -2147475452, the same ID that is later read as the
			// verification status.
			iRet = kernel.SetData(collectionJob, -2147446702, -2147475452, 0);
			if (553648129 != iRet)
			{
				Log.trace("OLSC_SetData( SIQJOB_JOB_CREATEPARAMETERCOLLECTION ) failed, rv = "
						+ Integer.toHexString(iRet));
			}
			else
			{
				iRet = kernel.DoJob(collectionJob, 0);
				if (553648129 != iRet)
				{
					Log.trace("OLSC_DoJob( SIQJOB_JOB_CREATEPARAMETERCOLLECTION ) failed, rv = "
							+ Integer.toHexString(iRet));
				}
				else
				{
					Log.trace("OLSC_DoJob( SIQJOB_JOB_CREATEPARAMETERCOLLECTION ) succeeded...");

					OLSC_Variant parameterCollectionId = new OLSC_Variant();
					// parameterCollectionId receives the collection's ID and is passed unchanged
					// into the result job.
					iRet = kernel.GetData(collectionJob, -2147446703, 0, parameterCollectionId);
					if (553648129 != iRet)
					{
						Log.trace("OLSC_GetData( SIQJOB_NP_PARAMETERCOLLECTION_ID ) failed, rv = "
								+ Integer.toHexString(iRet));
					}
					else
					{
						iRet = kernel.SetJob(8709, 0, resultJob);
						if (553648129 != iRet)
						{
							Log.trace("OLSC_SetJob( SIQJOB_JOB_GETVERIFICATIONRESULT ) failed, rv = "
									+ Integer.toHexString(iRet));
						}
						else
						{
							// The result job is given index 0, the collection ID and the finished
							// verification job hJob. The certificate parameter is set to 0 here
							// and read back after DoJob.
							iRet = kernel.SetData(resultJob, -2147483407, resultIndex, 0);
							if (553648129 != iRet)
							{
								Log.trace("OLSC_SetData( SIQJOB_NP_RESULTINDEX ) failed, rv = "
										+ Integer.toHexString(iRet));
							}
							else
							{
								iRet = kernel.SetData(resultJob, -2147446703,
										parameterCollectionId, 0);
								if (553648129 != iRet)
								{
									Log.trace("OLSC_SetData( SIQJOB_NP_PARAMETERCOLLECTION_ID ) failed, rv = "
											+ Integer.toHexString(iRet));
								}
								else
								{
									iRet = kernel.SetData(resultJob, -2147483408, hJob, 0);
									if (553648129 != iRet)
									{
										Log.trace("OLSC_SetData( SIQJOB_NP_JOBHANDLE ) failed, rv = "
												+ Integer.toHexString(iRet));
									}
									else
									{
										iRet = kernel.SetData(resultJob, -2147475344, 0, 0);
										if (553648129 != iRet)
										{
											Log.trace("OLSC_SetData( SIQJOB_NP_VRF_CERTIFICATE ) failed, rv = "
													+ Integer.toHexString(iRet));
										}
										else
										{
											iRet = kernel.DoJob(resultJob, 0);
											if (553648129 != iRet)
											{
												Log.trace("OLSC_DoJob( SIQJOB_JOB_GETVERIFICATIONRESULT ) failed, rv = "
														+ Integer.toHexString(iRet));
											}
											else
											{
												Log.trace("OLSC_DoJob( SIQJOB_JOB_GETVERIFICATIONRESULT ) succeeded");

												OLSC_Variant ret = new OLSC_Variant();
												iRet = kernel.GetData(resultJob, -2147475452, 0, ret);
												if (553648129 != iRet)
												{
													Log.trace("OLSC_GetData( SIQJOB_NP_VRF_STATUS ) failed, rv = "
															+ Integer.toHexString(iRet));
													iRet = -517935104;
												}
												else
												{

													Log.debug("Verification result = ", (int) ret.longValue);

													// status codes accepted as a valid signature
													switch ((int) ret.longValue)
													{

														case -1593827323:

														case -520085504:

														case 553660415:

														case 1627402224:
														{
															verified = true;
														}
															break;

														default:
															break;
													}

													// The certificate is copied into certMessage whether
													// or not the status was accepted.
													iRet = kernel.GetData(resultJob, -2147475344, 0,
															certMessage);
													if (553648129 != iRet)
													{
														Log.trace("OLSC_GetData( SIQJOB_NP_VRF_CERTIFICATE ) failed, rv = "
																+ Integer.toHexString(iRet));
														iRet = -517935104;
													}
												}// if
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// Both jobs are closed on every path, even when their SetJob failed or was never reached.
		// CloseJob results are only logged.
		iRet = kernel.CloseJob(resultJob, 0);
		if (553648129 != iRet)
		{
			Log.trace("OLSC_CloseJob( SIQJOB_JOB_GETVERIFICATIONRESULT ) failed, rv = ");
		}

		iRet = kernel.CloseJob(collectionJob, 0);
		if (553648129 != iRet)
		{
			Log.trace("OLSC_CloseJob( SIQJOB_JOB_GETVERIFICATIONRESULT ) failed, rv = ");
		}

		// The return depends only on verified. A failure after an accepted status, such as the
		// certificate read, still yields 553648129. Any path that never reads an accepted status
		// yields -517935104.
		iRet = verified ? 553648129 : -517935104;

		return iRet;
	}
}

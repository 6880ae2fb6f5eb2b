package com.fenvibex.jaxb.gen;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB finds this registry by its annotation and by its fixed name. JAXBContext.newInstance with a
 * context path naming this package looks for a class called ObjectFactory in it, or else a
 * jaxb.index file. Renaming or moving this class makes context creation from that path fail unless
 * such an index is added.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * JAXB instantiates the registry reflectively, so this public constructor must stay public and
	 * without arguments. The class keeps no fields and needs no setup. One instance can serve any
	 * number of calls, and a new instance behaves exactly like an old one.
	 */
	public ObjectFactory() {
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Procuration }
	 * 
	 */
	public Procuration createProcuration() {
		// Every create method follows this pattern. It takes no arguments and calls the plain
		// no-argument constructor of its class, so the object it returns is exactly as initialised
		// as that constructor leaves it. A new object comes back on each call and nothing is
		// cached or shared, so a caller may change the result without affecting anyone else.
		return new Procuration();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SearchKey }
	 * 
	 */
	public SearchKey createSearchKey() {
		return new SearchKey();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ProfessionItems }
	 * 
	 */
	public ProfessionItems createProfessionItems() {
		return new ProfessionItems();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CRL }
	 * 
	 */
	public CRL createCRL() {
		return new CRL();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ProducedAt }
	 * 
	 */
	public ProducedAt createProducedAt() {
		return new ProducedAt();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TimeNow }
	 * 
	 */
	public TimeNow createTimeNow() {
		return new TimeNow();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link UTF8Result }
	 * 
	 */
	public UTF8Result createUTF8Result() {
		return new UTF8Result();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TimeReferenceInfo }
	 * 
	 */
	public TimeReferenceInfo createTimeReferenceInfo() {
		return new TimeReferenceInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ExpiredFor }
	 * 
	 */
	public ExpiredFor createExpiredFor() {
		return new ExpiredFor();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Nonce }
	 * 
	 */
	public Nonce createNonce() {
		return new Nonce();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Descr }
	 * 
	 */
	public Descr createDescr() {
		return new Descr();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ResponseData }
	 * 
	 */
	public ResponseData createResponseData() {
		return new ResponseData();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link IssrKeyHash }
	 * 
	 */
	public IssrKeyHash createIssrKeyHash() {
		return new IssrKeyHash();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Admissions }
	 * 
	 */
	public Admissions createAdmissions() {
		return new Admissions();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link MetaDataSubject }
	 * 
	 */
	public MetaDataSubject createMetaDataSubject() {
		return new MetaDataSubject();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignatureVerificationResult }
	 * 
	 */
	public SignatureVerificationResult createSignatureVerificationResult() {
		return new SignatureVerificationResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Extracttext }
	 * 
	 */
	public Extracttext createExtracttext() {
		return new Extracttext();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignatureVerified }
	 * 
	 */
	public SignatureVerified createSignatureVerified() {
		return new SignatureVerified();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link DocValidationResult }
	 * 
	 */
	public DocValidationResult createDocValidationResult() {
		return new DocValidationResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link RevocCheckBase }
	 * 
	 */
	public RevocCheckBase createRevocCheckBase() {
		return new RevocCheckBase();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Attributes }
	 * 
	 */
	public Attributes createAttributes() {
		// Attributes here is the class of this package. Same-package types win over on-demand
		// imports, but a single-type import such as java.util.jar.Attributes would shadow it.
		// Because that class also has a public no-argument constructor, this line would still
		// compile and would quietly change the public return type of the method.
		return new Attributes();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link GNames }
	 * 
	 */
	public GNames createGNames() {
		return new GNames();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link NamingAuthority }
	 * 
	 */
	public NamingAuthority createNamingAuthority() {
		return new NamingAuthority();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SerialNumber }
	 * 
	 */
	public SerialNumber createSerialNumber() {
		return new SerialNumber();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TimeVerifiedFor }
	 * 
	 */
	public TimeVerifiedFor createTimeVerifiedFor() {
		return new TimeVerifiedFor();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link PKIStatusInfo }
	 * 
	 */
	public PKIStatusInfo createPKIStatusInfo() {
		return new PKIStatusInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TimeStampInfo }
	 * 
	 */
	public TimeStampInfo createTimeStampInfo() {
		return new TimeStampInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link IssrNameHash }
	 * 
	 */
	public IssrNameHash createIssrNameHash() {
		return new IssrNameHash();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ErrorCodes }
	 * 
	 */
	public ErrorCodes createErrorCodes() {
		return new ErrorCodes();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link NameConstraints }
	 * 
	 */
	public NameConstraints createNameConstraints() {
		return new NameConstraints();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link IssrAltName }
	 * 
	 */
	public IssrAltName createIssrAltName() {
		return new IssrAltName();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TrustLevelInfo }
	 * 
	 */
	public TrustLevelInfo createTrustLevelInfo() {
		return new TrustLevelInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ThisUpdate }
	 * 
	 */
	public ThisUpdate createThisUpdate() {
		return new ThisUpdate();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Extractimage }
	 * 
	 */
	public Extractimage createExtractimage() {
		return new Extractimage();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link NotUTF8 }
	 * 
	 */
	public NotUTF8 createNotUTF8() {
		return new NotUTF8();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TSPValidationResult }
	 * 
	 */
	public TSPValidationResult createTSPValidationResult() {
		return new TSPValidationResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Type }
	 * 
	 */
	public Type createType() {
		return new Type();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link DigestedObjectType }
	 * 
	 */
	public DigestedObjectType createDigestedObjectType() {
		return new DigestedObjectType();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link PACEResult }
	 * 
	 */
	public PACEResult createPACEResult() {
		return new PACEResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AdmissionAuthority }
	 * 
	 */
	public AdmissionAuthority createAdmissionAuthority() {
		return new AdmissionAuthority();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TSA }
	 * 
	 */
	public TSA createTSA() {
		return new TSA();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AttrCert }
	 * 
	 */
	public AttrCert createAttrCert() {
		return new AttrCert();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignatureInfo }
	 * 
	 */
	public SignatureInfo createSignatureInfo() {
		return new SignatureInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignatureDigestAlgName }
	 * 
	 */
	public SignatureDigestAlgName createSignatureDigestAlgName() {
		return new SignatureDigestAlgName();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link OCSPInfos }
	 * 
	 */
	public OCSPInfos createOCSPInfos() {
		return new OCSPInfos();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignerRoleValidationResult }
	 * 
	 */
	public SignerRoleValidationResult createSignerRoleValidationResult() {
		return new SignerRoleValidationResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TSPResponderData }
	 * 
	 */
	public TSPResponderData createTSPResponderData() {
		return new TSPResponderData();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignerInfo }
	 * 
	 */
	public SignerInfo createSignerInfo() {
		return new SignerInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AlgorithmInfo }
	 * 
	 */
	public AlgorithmInfo createAlgorithmInfo() {
		return new AlgorithmInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TrustOID }
	 * 
	 */
	public TrustOID createTrustOID() {
		return new TrustOID();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ContentsOfAdmissions }
	 * 
	 */
	public ContentsOfAdmissions createContentsOfAdmissions() {
		return new ContentsOfAdmissions();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Alg }
	 * 
	 */
	public Alg createAlg() {
		return new Alg();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertStatus }
	 * 
	 */
	public CertStatus createCertStatus() {
		return new CertStatus();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link DigestEncrAlg }
	 * 
	 */
	public DigestEncrAlg createDigestEncrAlg() {
		return new DigestEncrAlg();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Messages }
	 * 
	 */
	public Messages createMessages() {
		return new Messages();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TSTInfo }
	 * 
	 */
	public TSTInfo createTSTInfo() {
		return new TSTInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link MetaDataReason }
	 * 
	 */
	public MetaDataReason createMetaDataReason() {
		return new MetaDataReason();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ObjectDigestInfo }
	 * 
	 */
	public ObjectDigestInfo createObjectDigestInfo() {
		return new ObjectDigestInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link P72SignerInfo }
	 * 
	 */
	public P72SignerInfo createP72SignerInfo() {
		return new P72SignerInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertReference }
	 * 
	 */
	public CertReference createCertReference() {
		return new CertReference();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AttrCertSubject }
	 * 
	 */
	public AttrCertSubject createAttrCertSubject() {
		return new AttrCertSubject();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Points }
	 * 
	 */
	public Points createPoints() {
		return new Points();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SingleResponse }
	 * 
	 */
	public SingleResponse createSingleResponse() {
		return new SingleResponse();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Extractimages }
	 * 
	 */
	public Extractimages createExtractimages() {
		// Extractimages and Extractimage differ only by the final letter and are separate classes.
		// Calling the wrong factory method gives an object of the other type, and the compiler
		// catches this only where the result is assigned to a declared type.
		return new Extractimages();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link PrivKeyUsagePeriod }
	 * 
	 */
	public PrivKeyUsagePeriod createPrivKeyUsagePeriod() {
		return new PrivKeyUsagePeriod();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link PolicyMappings }
	 * 
	 */
	public PolicyMappings createPolicyMappings() {
		return new PolicyMappings();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link OCSPRevocationCheckTime }
	 * 
	 */
	public OCSPRevocationCheckTime createOCSPRevocationCheckTime() {
		return new OCSPRevocationCheckTime();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link BaseCertID }
	 * 
	 */
	public BaseCertID createBaseCertID() {
		return new BaseCertID();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link OCSPResponse }
	 * 
	 */
	public OCSPResponse createOCSPResponse() {
		return new OCSPResponse();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link InfoAccess }
	 * 
	 */
	public InfoAccess createInfoAccess() {
		return new InfoAccess();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CRLRevocationCheckTime }
	 * 
	 */
	public CRLRevocationCheckTime createCRLRevocationCheckTime() {
		return new CRLRevocationCheckTime();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link RespStatus }
	 * 
	 */
	public RespStatus createRespStatus() {
		return new RespStatus();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CRLInfos }
	 * 
	 */
	public CRLInfos createCRLInfos() {
		return new CRLInfos();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AttrAvailable }
	 * 
	 */
	public AttrAvailable createAttrAvailable() {
		return new AttrAvailable();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link EntriesTotal }
	 * 
	 */
	public EntriesTotal createEntriesTotal() {
		return new EntriesTotal();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link OID }
	 * 
	 */
	public OID createOID() {
		return new OID();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CRLValidationResult }
	 * 
	 */
	public CRLValidationResult createCRLValidationResult() {
		return new CRLValidationResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CRLInfo }
	 * 
	 */
	public CRLInfo createCRLInfo() {
		return new CRLInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TSPResponderCollection }
	 * 
	 */
	public TSPResponderCollection createTSPResponderCollection() {
		return new TSPResponderCollection();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link QualInfo }
	 * 
	 */
	public QualInfo createQualInfo() {
		return new QualInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertificateChainValidationResult }
	 * 
	 */
	public CertificateChainValidationResult createCertificateChainValidationResult() {
		return new CertificateChainValidationResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ProfessionInfos }
	 * 
	 */
	public ProfessionInfos createProfessionInfos() {
		return new ProfessionInfos();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AdditionalProfessionInfo }
	 * 
	 */
	public AdditionalProfessionInfo createAdditionalProfessionInfo() {
		return new AdditionalProfessionInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Exts }
	 * 
	 */
	public Exts createExts() {
		return new Exts();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link PublicKeyCert }
	 * 
	 */
	public PublicKeyCert createPublicKeyCert() {
		return new PublicKeyCert();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link IssuingPoint }
	 * 
	 */
	public IssuingPoint createIssuingPoint() {
		return new IssuingPoint();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Crit }
	 * 
	 */
	public Crit createCrit() {
		return new Crit();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link PDFSigMetaDatas }
	 * 
	 */
	public PDFSigMetaDatas createPDFSigMetaDatas() {
		return new PDFSigMetaDatas();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link EntityName }
	 * 
	 */
	public EntityName createEntityName() {
		return new EntityName();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Min }
	 * 
	 */
	public Min createMin() {
		return new Min();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AuthorizationValidationResult }
	 * 
	 */
	public AuthorizationValidationResult createAuthorizationValidationResult() {
		return new AuthorizationValidationResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SigningTime }
	 * 
	 */
	public SigningTime createSigningTime() {
		return new SigningTime();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SerNumb }
	 * 
	 */
	public SerNumb createSerNumb() {
		return new SerNumb();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link OCSPValidationResult }
	 * 
	 */
	public OCSPValidationResult createOCSPValidationResult() {
		return new OCSPValidationResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Pdfproperties }
	 * 
	 */
	public Pdfproperties createPdfproperties() {
		return new Pdfproperties();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TimeReference }
	 * 
	 */
	public TimeReference createTimeReference() {
		return new TimeReference();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Value }
	 * 
	 */
	public Value createValue() {
		return new Value();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Signer }
	 * 
	 */
	public Signer createSigner() {
		// Signer resolves to the class of this package. A single-type import of
		// java.security.Signer would shadow it, and since that class is abstract the new
		// expression would then fail to compile.
		return new Signer();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TrustOIDs }
	 * 
	 */
	public TrustOIDs createTrustOIDs() {
		return new TrustOIDs();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AttrCertIssuer }
	 * 
	 */
	public AttrCertIssuer createAttrCertIssuer() {
		return new AttrCertIssuer();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TimeStampToken }
	 * 
	 */
	public TimeStampToken createTimeStampToken() {
		return new TimeStampToken();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Content }
	 * 
	 */
	public Content createContent() {
		return new Content();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Permitted }
	 * 
	 */
	public Permitted createPermitted() {
		return new Permitted();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link DigestAlgs }
	 * 
	 */
	public DigestAlgs createDigestAlgs() {
		return new DigestAlgs();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SubjPubKeyInfo }
	 * 
	 */
	public SubjPubKeyInfo createSubjPubKeyInfo() {
		return new SubjPubKeyInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Time }
	 * 
	 */
	public Time createTime() {
		return new Time();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link MetaDataDate }
	 * 
	 */
	public MetaDataDate createMetaDataDate() {
		return new MetaDataDate();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ExpTime }
	 * 
	 */
	public ExpTime createExpTime() {
		return new ExpTime();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Certificates }
	 * 
	 */
	public Certificates createCertificates() {
		return new Certificates();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SigningFor }
	 * 
	 */
	public SigningFor createSigningFor() {
		return new SigningFor();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Filename }
	 * 
	 */
	public Filename createFilename() {
		return new Filename();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Validated }
	 * 
	 */
	public Validated createValidated() {
		return new Validated();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link PolicyInfos }
	 * 
	 */
	public PolicyInfos createPolicyInfos() {
		return new PolicyInfos();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertificateChainInfo }
	 * 
	 */
	public CertificateChainInfo createCertificateChainInfo() {
		return new CertificateChainInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ExtOID }
	 * 
	 */
	public ExtOID createExtOID() {
		return new ExtOID();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertificateChainVerified }
	 * 
	 */
	public CertificateChainVerified createCertificateChainVerified() {
		return new CertificateChainVerified();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link OCSPRevocationInfo }
	 * 
	 */
	public OCSPRevocationInfo createOCSPRevocationInfo() {
		return new OCSPRevocationInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ConcentrateSummary }
	 * 
	 */
	public ConcentrateSummary createConcentrateSummary() {
		return new ConcentrateSummary();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link DName }
	 * 
	 */
	public DName createDName() {
		return new DName();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignatureDigestAlgOID }
	 * 
	 */
	public SignatureDigestAlgOID createSignatureDigestAlgOID() {
		return new SignatureDigestAlgOID();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link RDName }
	 * 
	 */
	public RDName createRDName() {
		return new RDName();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Excluded }
	 * 
	 */
	public Excluded createExcluded() {
		return new Excluded();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link MessageDigestAlgName }
	 * 
	 */
	public MessageDigestAlgName createMessageDigestAlgName() {
		return new MessageDigestAlgName();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link VerificationResult }
	 * 
	 */
	public VerificationResult createVerificationResult() {
		return new VerificationResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CRLInformation }
	 * 
	 */
	public CRLInformation createCRLInformation() {
		// CRLInformation, CRLInfo and CRLInfos are three distinct classes with overlapping names.
		// Each has its own factory method, so pick the method by the exact return type rather than
		// by the prefix.
		return new CRLInformation();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link MetaDataLocation }
	 * 
	 */
	public MetaDataLocation createMetaDataLocation() {
		return new MetaDataLocation();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ExtSigAlg }
	 * 
	 */
	public ExtSigAlg createExtSigAlg() {
		return new ExtSigAlg();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TrustInfo }
	 * 
	 */
	public TrustInfo createTrustInfo() {
		return new TrustInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ExpirationDate }
	 * 
	 */
	public ExpirationDate createExpirationDate() {
		return new ExpirationDate();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AttrData }
	 * 
	 */
	public AttrData createAttrData() {
		return new AttrData();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link RevocationTimeInfo }
	 * 
	 */
	public RevocationTimeInfo createRevocationTimeInfo() {
		return new RevocationTimeInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link NextTime }
	 * 
	 */
	public NextTime createNextTime() {
		return new NextTime();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Attr }
	 * 
	 */
	public Attr createAttr() {
		return new Attr();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignatureIndex }
	 * 
	 */
	public SignatureIndex createSignatureIndex() {
		return new SignatureIndex();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ExpirationHistory }
	 * 
	 */
	public ExpirationHistory createExpirationHistory() {
		return new ExpirationHistory();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TimeStampInfos }
	 * 
	 */
	public TimeStampInfos createTimeStampInfos() {
		// TimeStampInfos and TimeStampInfo differ only by the trailing letter and are separate
		// types. The same holds for the other singular and plural pairs in this factory, such as
		// CRL and CRLs, QualInfo and QualInfos, and Extracttext and Extracttexts.
		return new TimeStampInfos();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Subject }
	 * 
	 */
	public Subject createSubject() {
		// Subject resolves to the class of this package. Both the declared return type and the new
		// expression use the simple name, so a single-type import of javax.security.auth.Subject
		// would change both together. That class has a public no-argument constructor, so the
		// change would compile and silently alter what callers receive.
		return new Subject();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link PublicKey }
	 * 
	 */
	public PublicKey createPublicKey() {
		// PublicKey is the class of this package. A single-type import of java.security.PublicKey
		// would shadow it, and because that type is an interface this line would no longer
		// compile.
		return new PublicKey();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link EncrDigest }
	 * 
	 */
	public EncrDigest createEncrDigest() {
		return new EncrDigest();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link GenTime }
	 * 
	 */
	public GenTime createGenTime() {
		return new GenTime();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ProtocolCreationInfo }
	 * 
	 */
	public ProtocolCreationInfo createProtocolCreationInfo() {
		return new ProtocolCreationInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link IsGood }
	 * 
	 */
	public IsGood createIsGood() {
		return new IsGood();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link GName }
	 * 
	 */
	public GName createGName() {
		return new GName();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ValidationModelInfo }
	 * 
	 */
	public ValidationModelInfo createValidationModelInfo() {
		return new ValidationModelInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignedData }
	 * 
	 */
	public SignedData createSignedData() {
		return new SignedData();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link RegistrationNumber }
	 * 
	 */
	public RegistrationNumber createRegistrationNumber() {
		return new RegistrationNumber();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link BasicConstrs }
	 * 
	 */
	public BasicConstrs createBasicConstrs() {
		return new BasicConstrs();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Ordering }
	 * 
	 */
	public Ordering createOrdering() {
		return new Ordering();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link NextUpdate }
	 * 
	 */
	public NextUpdate createNextUpdate() {
		return new NextUpdate();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SigAlg }
	 * 
	 */
	public SigAlg createSigAlg() {
		return new SigAlg();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Ext }
	 * 
	 */
	public Ext createExt() {
		return new Ext();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Extracttexts }
	 * 
	 */
	public Extracttexts createExtracttexts() {
		// Extracttexts and Extracttext are separate classes whose names differ by one letter.
		// Choose the factory method by the type the caller expects.
		return new Extracttexts();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ContentType }
	 * 
	 */
	public ContentType createContentType() {
		return new ContentType();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Version }
	 * 
	 */
	public Version createVersion() {
		return new Version();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link RevokInfo }
	 * 
	 */
	public RevokInfo createRevokInfo() {
		return new RevokInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link GSubtree }
	 * 
	 */
	public GSubtree createGSubtree() {
		return new GSubtree();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertMgrData }
	 * 
	 */
	public CertMgrData createCertMgrData() {
		return new CertMgrData();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertID }
	 * 
	 */
	public CertID createCertID() {
		return new CertID();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link MessageDigestAlgOID }
	 * 
	 */
	public MessageDigestAlgOID createMessageDigestAlgOID() {
		return new MessageDigestAlgOID();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Creationdate }
	 * 
	 */
	public Creationdate createCreationdate() {
		return new Creationdate();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TypeOfSubstitution }
	 * 
	 */
	public TypeOfSubstitution createTypeOfSubstitution() {
		return new TypeOfSubstitution();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ValidatorMessage }
	 * 
	 */
	public ValidatorMessage createValidatorMessage() {
		return new ValidatorMessage();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertSignatureInfo }
	 * 
	 */
	public CertSignatureInfo createCertSignatureInfo() {
		return new CertSignatureInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link KeyHash }
	 * 
	 */
	public KeyHash createKeyHash() {
		return new KeyHash();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Point }
	 * 
	 */
	public Point createPoint() {
		// Point resolves to the class of this package. A single-type import of java.awt.Point
		// would shadow it, and because that class has a public no-argument constructor the method
		// would compile with a different return type.
		return new Point();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link UnsignedAttrs }
	 * 
	 */
	public UnsignedAttrs createUnsignedAttrs() {
		return new UnsignedAttrs();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link P72SignerInfoValidationResult }
	 * 
	 */
	public P72SignerInfoValidationResult createP72SignerInfoValidationResult() {
		return new P72SignerInfoValidationResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Lastmodificationdate }
	 * 
	 */
	public Lastmodificationdate createLastmodificationdate() {
		return new Lastmodificationdate();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Ztime }
	 * 
	 */
	public Ztime createZtime() {
		return new Ztime();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Algorithm }
	 * 
	 */
	public Algorithm createAlgorithm() {
		return new Algorithm();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignatureContainer }
	 * 
	 */
	public SignatureContainer createSignatureContainer() {
		return new SignatureContainer();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link HashedMsg }
	 * 
	 */
	public HashedMsg createHashedMsg() {
		return new HashedMsg();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Item }
	 * 
	 */
	public Item createItem() {
		return new Item();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AllValidatorMessages }
	 * 
	 */
	public AllValidatorMessages createAllValidatorMessages() {
		return new AllValidatorMessages();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Country }
	 * 
	 */
	public Country createCountry() {
		return new Country();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link NotUTF8List }
	 * 
	 */
	public NotUTF8List createNotUTF8List() {
		return new NotUTF8List();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertificateSignatureVerified }
	 * 
	 */
	public CertificateSignatureVerified createCertificateSignatureVerified() {
		return new CertificateSignatureVerified();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CRLRevocationInfo }
	 * 
	 */
	public CRLRevocationInfo createCRLRevocationInfo() {
		return new CRLRevocationInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignatureType }
	 * 
	 */
	public SignatureType createSignatureType() {
		return new SignatureType();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ProfessionInfo }
	 * 
	 */
	public ProfessionInfo createProfessionInfo() {
		return new ProfessionInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ResponderID }
	 * 
	 */
	public ResponderID createResponderID() {
		return new ResponderID();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TimeStampResp }
	 * 
	 */
	public TimeStampResp createTimeStampResp() {
		return new TimeStampResp();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CRLs }
	 * 
	 */
	public CRLs createCRLs() {
		// CRLs and CRL are distinct classes, and so are CRLEntries and CRLEntry. Only the trailing
		// letters tell the factory methods apart.
		return new CRLs();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AdmissionSequence }
	 * 
	 */
	public AdmissionSequence createAdmissionSequence() {
		return new AdmissionSequence();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertificateInfo }
	 * 
	 */
	public CertificateInfo createCertificateInfo() {
		return new CertificateInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link DigestAlg }
	 * 
	 */
	public DigestAlg createDigestAlg() {
		return new DigestAlg();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TrustBasis }
	 * 
	 */
	public TrustBasis createTrustBasis() {
		return new TrustBasis();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link MessageDigest }
	 * 
	 */
	public MessageDigest createMessageDigest() {
		// MessageDigest here is the class of this package, not java.security.MessageDigest.
		// Same-package types take precedence over on-demand imports such as java.security.*, but a
		// single-type import of java.security.MessageDigest would shadow this one. The new
		// expression on that abstract class would then fail to compile.
		return new MessageDigest();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link MessageDigestInfo }
	 * 
	 */
	public MessageDigestInfo createMessageDigestInfo() {
		return new MessageDigestInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Name }
	 * 
	 */
	public Name createName() {
		return new Name();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link IssrSer }
	 * 
	 */
	public IssrSer createIssrSer() {
		return new IssrSer();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Pdfmetadata }
	 * 
	 */
	public Pdfmetadata createPdfmetadata() {
		return new Pdfmetadata();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link BasicOCSPResponse }
	 * 
	 */
	public BasicOCSPResponse createBasicOCSPResponse() {
		return new BasicOCSPResponse();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertHashVal }
	 * 
	 */
	public CertHashVal createCertHashVal() {
		return new CertHashVal();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Max }
	 * 
	 */
	public Max createMax() {
		return new Max();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ContentInfo }
	 * 
	 */
	public ContentInfo createContentInfo() {
		return new ContentInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignerRole }
	 * 
	 */
	public SignerRole createSignerRole() {
		return new SignerRole();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertificateValidationResult }
	 * 
	 */
	public CertificateValidationResult createCertificateValidationResult() {
		return new CertificateValidationResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Concentrate }
	 * 
	 */
	public Concentrate createConcentrate() {
		return new Concentrate();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AuthKeyID }
	 * 
	 */
	public AuthKeyID createAuthKeyID() {
		return new AuthKeyID();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertificateNotRevoked }
	 * 
	 */
	public CertificateNotRevoked createCertificateNotRevoked() {
		return new CertificateNotRevoked();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AttrCertificateInfo }
	 * 
	 */
	public AttrCertificateInfo createAttrCertificateInfo() {
		return new AttrCertificateInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link MessageDigestVerified }
	 * 
	 */
	public MessageDigestVerified createMessageDigestVerified() {
		return new MessageDigestVerified();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link MetaDataFilter }
	 * 
	 */
	public MetaDataFilter createMetaDataFilter() {
		return new MetaDataFilter();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ValidationModelType }
	 * 
	 */
	public ValidationModelType createValidationModelType() {
		return new ValidationModelType();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link GSubtrees }
	 * 
	 */
	public GSubtrees createGSubtrees() {
		return new GSubtrees();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link MsgImpr }
	 * 
	 */
	public MsgImpr createMsgImpr() {
		return new MsgImpr();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TSPValidationResults }
	 * 
	 */
	public TSPValidationResults createTSPValidationResults() {
		return new TSPValidationResults();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link MessageDigestValidationResult }
	 * 
	 */
	public MessageDigestValidationResult createMessageDigestValidationResult() {
		return new MessageDigestValidationResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link QualInfos }
	 * 
	 */
	public QualInfos createQualInfos() {
		return new QualInfos();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link PKCS1SignatureValidationResult }
	 * 
	 */
	public PKCS1SignatureValidationResult createPKCS1SignatureValidationResult() {
		return new PKCS1SignatureValidationResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Issuer }
	 * 
	 */
	public Issuer createIssuer() {
		return new Issuer();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ProfessionOIDs }
	 * 
	 */
	public ProfessionOIDs createProfessionOIDs() {
		return new ProfessionOIDs();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Accuracy }
	 * 
	 */
	public Accuracy createAccuracy() {
		return new Accuracy();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Reason }
	 * 
	 */
	public Reason createReason() {
		return new Reason();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Responses }
	 * 
	 */
	public Responses createResponses() {
		return new Responses();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignerInfos }
	 * 
	 */
	public SignerInfos createSignerInfos() {
		return new SignerInfos();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AttrValue }
	 * 
	 */
	public AttrValue createAttrValue() {
		return new AttrValue();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ErrorCode }
	 * 
	 */
	public ErrorCode createErrorCode() {
		// ErrorCode and ErrorCodes are separate classes, each with its own factory method.
		return new ErrorCode();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SigCreationEnv }
	 * 
	 */
	public SigCreationEnv createSigCreationEnv() {
		return new SigCreationEnv();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Expired }
	 * 
	 */
	public Expired createExpired() {
		return new Expired();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link RevocationReasonInfo }
	 * 
	 */
	public RevocationReasonInfo createRevocationReasonInfo() {
		return new RevocationReasonInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link PKCS1SignatureInfo }
	 * 
	 */
	public PKCS1SignatureInfo createPKCS1SignatureInfo() {
		return new PKCS1SignatureInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link MetaDataSubfilter }
	 * 
	 */
	public MetaDataSubfilter createMetaDataSubfilter() {
		return new MetaDataSubfilter();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link PDFSigMetaData }
	 * 
	 */
	public PDFSigMetaData createPDFSigMetaData() {
		return new PDFSigMetaData();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SerNumbHex }
	 * 
	 */
	public SerNumbHex createSerNumbHex() {
		// SerNumbHex, SerNumb and SerialNumber are three distinct classes. They are not aliases of
		// one another, so each must be created through its own method.
		return new SerNumbHex();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignatureFormat }
	 * 
	 */
	public SignatureFormat createSignatureFormat() {
		return new SignatureFormat();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertInDirSince }
	 * 
	 */
	public CertInDirSince createCertInDirSince() {
		return new CertInDirSince();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ExtKeyUsage }
	 * 
	 */
	public ExtKeyUsage createExtKeyUsage() {
		return new ExtKeyUsage();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link HashAlg }
	 * 
	 */
	public HashAlg createHashAlg() {
		return new HashAlg();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link FullName }
	 * 
	 */
	public FullName createFullName() {
		return new FullName();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CRLEntries }
	 * 
	 */
	public CRLEntries createCRLEntries() {
		return new CRLEntries();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Certificate }
	 * 
	 */
	public Certificate createCertificate() {
		// Certificate resolves to the class of this package. A single-type import of
		// java.security.cert.Certificate would shadow it, and since that class is abstract this
		// line would stop compiling.
		return new Certificate();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Items }
	 * 
	 */
	public Items createItems() {
		return new Items();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CRLEntry }
	 * 
	 */
	public CRLEntry createCRLEntry() {
		return new CRLEntry();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link PolicyInfo }
	 * 
	 */
	public PolicyInfo createPolicyInfo() {
		return new PolicyInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link SignedAttrs }
	 * 
	 */
	public SignedAttrs createSignedAttrs() {
		return new SignedAttrs();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link RespTotal }
	 * 
	 */
	public RespTotal createRespTotal() {
		return new RespTotal();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Policy }
	 * 
	 */
	public Policy createPolicy() {
		// Policy is the class of this package. A single-type import of java.security.Policy would
		// shadow it, and because that class is abstract the new expression here would be rejected.
		return new Policy();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link AttrOID }
	 * 
	 */
	public AttrOID createAttrOID() {
		return new AttrOID();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ExtSigDigest }
	 * 
	 */
	public ExtSigDigest createExtSigDigest() {
		return new ExtSigDigest();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertificateValidated }
	 * 
	 */
	public CertificateValidated createCertificateValidated() {
		return new CertificateValidated();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link CertHashAlg }
	 * 
	 */
	public CertHashAlg createCertHashAlg() {
		return new CertHashAlg();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link ExpirationInfo }
	 * 
	 */
	public ExpirationInfo createExpirationInfo() {
		return new ExpirationInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link TimeValidationResult }
	 * 
	 */
	public TimeValidationResult createTimeValidationResult() {
		return new TimeValidationResult();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link PKCS1Signature }
	 * 
	 */
	public PKCS1Signature createPKCS1Signature() {
		return new PKCS1Signature();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link OCSPInfo }
	 * 
	 */
	public OCSPInfo createOCSPInfo() {
		return new OCSPInfo();
	}

	/**
	 * 
	 * @return
	 *     an instance of {@link Validity }
	 * 
	 */
	public Validity createValidity() {
		return new Validity();
	}

}

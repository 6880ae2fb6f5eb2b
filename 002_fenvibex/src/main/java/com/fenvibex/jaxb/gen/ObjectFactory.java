package com.fenvibex.jaxb.gen;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry that JAXB reads when a context is built from this package name or from this class. Each
 * public create method's return type is taken into the context, so a type dropped from this list
 * may no longer be bound unless another bound class reaches it. The class holds no state, so one
 * instance can be shared freely.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB creates the registry by reflection, so this public no-argument constructor has to stay.
     * Adding a constructor with parameters and removing this one would make context creation fail.
     */
    public ObjectFactory() {
    }


    /**
     * Every create method below follows the same rule. It returns a new, empty instance on each
     * call and never caches or shares one, so callers own the result and may change it freely.
     * Callers must fill any required content themselves before marshalling. Keep the name as
     * create plus the exact type name so the factory stays in line with the types it registers.
     */
    public ExpirationInfo createExpirationInfo() {
        return new ExpirationInfo();
    }


    public TSPValidationResults createTSPValidationResults() {
        return new TSPValidationResults();
    }


    public Value createValue() {
        return new Value();
    }


    public Extracttext createExtracttext() {
        return new Extracttext();
    }


    public CertMgrData createCertMgrData() {
        return new CertMgrData();
    }


    public PolicyMappings createPolicyMappings() {
        return new PolicyMappings();
    }


    public CertificateChainInfo createCertificateChainInfo() {
        return new CertificateChainInfo();
    }


    public SingleResponse createSingleResponse() {
        return new SingleResponse();
    }


    public ErrorCodes createErrorCodes() {
        return new ErrorCodes();
    }


    public PDFSigMetaDatas createPDFSigMetaDatas() {
        return new PDFSigMetaDatas();
    }


    public RevocCheckBase createRevocCheckBase() {
        return new RevocCheckBase();
    }


    public Procuration createProcuration() {
        return new Procuration();
    }


    public CRLInfos createCRLInfos() {
        return new CRLInfos();
    }


    public MetaDataReason createMetaDataReason() {
        return new MetaDataReason();
    }


    public OID createOID() {
        return new OID();
    }


    public CertificateChainValidationResult createCertificateChainValidationResult() {
        return new CertificateChainValidationResult();
    }


    public QualInfo createQualInfo() {
        return new QualInfo();
    }


    public SignatureFormat createSignatureFormat() {
        return new SignatureFormat();
    }


    public RevokInfo createRevokInfo() {
        return new RevokInfo();
    }


    public GSubtrees createGSubtrees() {
        return new GSubtrees();
    }


    public P72SignerInfo createP72SignerInfo() {
        return new P72SignerInfo();
    }


    public Extractimages createExtractimages() {
        return new Extractimages();
    }


    public AdditionalProfessionInfo createAdditionalProfessionInfo() {
        return new AdditionalProfessionInfo();
    }


    public Admissions createAdmissions() {
        return new Admissions();
    }


    public OCSPRevocationCheckTime createOCSPRevocationCheckTime() {
        return new OCSPRevocationCheckTime();
    }


    public AttrCertSubject createAttrCertSubject() {
        return new AttrCertSubject();
    }


    public Min createMin() {
        return new Min();
    }


    public Point createPoint() {
        return new Point();
    }


    public AttrCert createAttrCert() {
        return new AttrCert();
    }


    public ExtSigAlg createExtSigAlg() {
        return new ExtSigAlg();
    }


    public SerNumb createSerNumb() {
        return new SerNumb();
    }


    public Crit createCrit() {
        return new Crit();
    }


    public PKCS1SignatureValidationResult createPKCS1SignatureValidationResult() {
        return new PKCS1SignatureValidationResult();
    }


    public IssuingPoint createIssuingPoint() {
        return new IssuingPoint();
    }


    public Points createPoints() {
        return new Points();
    }


    public MessageDigestValidationResult createMessageDigestValidationResult() {
        return new MessageDigestValidationResult();
    }


    public TSPResponderData createTSPResponderData() {
        return new TSPResponderData();
    }


    public SigningFor createSigningFor() {
        return new SigningFor();
    }


    public Time createTime() {
        return new Time();
    }


    public NextTime createNextTime() {
        return new NextTime();
    }


    public AttrCertIssuer createAttrCertIssuer() {
        return new AttrCertIssuer();
    }


    public KeyHash createKeyHash() {
        return new KeyHash();
    }


    public SignatureDigestAlgOID createSignatureDigestAlgOID() {
        return new SignatureDigestAlgOID();
    }


    public PolicyInfo createPolicyInfo() {
        return new PolicyInfo();
    }


    public MessageDigestInfo createMessageDigestInfo() {
        return new MessageDigestInfo();
    }


    public SignatureDigestAlgName createSignatureDigestAlgName() {
        return new SignatureDigestAlgName();
    }


    public TimeStampResp createTimeStampResp() {
        return new TimeStampResp();
    }


    public ExtSigDigest createExtSigDigest() {
        return new ExtSigDigest();
    }


    public EncrDigest createEncrDigest() {
        return new EncrDigest();
    }


    public Creationdate createCreationdate() {
        return new Creationdate();
    }


    public TimeStampInfos createTimeStampInfos() {
        return new TimeStampInfos();
    }


    public NextUpdate createNextUpdate() {
        return new NextUpdate();
    }


    public CertificateValidated createCertificateValidated() {
        return new CertificateValidated();
    }


    public AdmissionSequence createAdmissionSequence() {
        return new AdmissionSequence();
    }


    public SearchKey createSearchKey() {
        return new SearchKey();
    }


    public Certificates createCertificates() {
        return new Certificates();
    }


    public ProfessionOIDs createProfessionOIDs() {
        return new ProfessionOIDs();
    }


    public ValidationModelType createValidationModelType() {
        return new ValidationModelType();
    }


    public IssrAltName createIssrAltName() {
        return new IssrAltName();
    }


    public PACEResult createPACEResult() {
        return new PACEResult();
    }


    public MetaDataDate createMetaDataDate() {
        return new MetaDataDate();
    }


    public Item createItem() {
        return new Item();
    }


    public GNames createGNames() {
        return new GNames();
    }


    public OCSPResponse createOCSPResponse() {
        return new OCSPResponse();
    }


    public AttrData createAttrData() {
        return new AttrData();
    }


    public CertReference createCertReference() {
        return new CertReference();
    }


    public Ztime createZtime() {
        return new Ztime();
    }


    public CRLRevocationCheckTime createCRLRevocationCheckTime() {
        return new CRLRevocationCheckTime();
    }


    public Ordering createOrdering() {
        return new Ordering();
    }


    public CRL createCRL() {
        return new CRL();
    }


    public Name createName() {
        return new Name();
    }


    public MetaDataSubject createMetaDataSubject() {
        return new MetaDataSubject();
    }


    public ContentInfo createContentInfo() {
        return new ContentInfo();
    }


    public CRLRevocationInfo createCRLRevocationInfo() {
        return new CRLRevocationInfo();
    }


    public IssrKeyHash createIssrKeyHash() {
        return new IssrKeyHash();
    }


    public PDFSigMetaData createPDFSigMetaData() {
        return new PDFSigMetaData();
    }


    public CertificateInfo createCertificateInfo() {
        return new CertificateInfo();
    }


    public ValidationModelInfo createValidationModelInfo() {
        return new ValidationModelInfo();
    }


    public IssrNameHash createIssrNameHash() {
        return new IssrNameHash();
    }


    public FullName createFullName() {
        return new FullName();
    }


    public PolicyInfos createPolicyInfos() {
        return new PolicyInfos();
    }


    public TimeValidationResult createTimeValidationResult() {
        return new TimeValidationResult();
    }


    public UnsignedAttrs createUnsignedAttrs() {
        return new UnsignedAttrs();
    }


    public NamingAuthority createNamingAuthority() {
        return new NamingAuthority();
    }


    public Accuracy createAccuracy() {
        return new Accuracy();
    }


    public GenTime createGenTime() {
        return new GenTime();
    }


    public SignerRoleValidationResult createSignerRoleValidationResult() {
        return new SignerRoleValidationResult();
    }


    public ExpirationHistory createExpirationHistory() {
        return new ExpirationHistory();
    }


    public GName createGName() {
        return new GName();
    }


    public SerialNumber createSerialNumber() {
        return new SerialNumber();
    }


    public Algorithm createAlgorithm() {
        return new Algorithm();
    }


    public Expired createExpired() {
        return new Expired();
    }


    public Pdfproperties createPdfproperties() {
        return new Pdfproperties();
    }


    public DigestAlgs createDigestAlgs() {
        return new DigestAlgs();
    }


    public TrustOID createTrustOID() {
        return new TrustOID();
    }


    public RespStatus createRespStatus() {
        return new RespStatus();
    }


    public ProtocolCreationInfo createProtocolCreationInfo() {
        return new ProtocolCreationInfo();
    }


    public MessageDigestAlgOID createMessageDigestAlgOID() {
        return new MessageDigestAlgOID();
    }


    public AllValidatorMessages createAllValidatorMessages() {
        return new AllValidatorMessages();
    }


    public ThisUpdate createThisUpdate() {
        return new ThisUpdate();
    }


    public GSubtree createGSubtree() {
        return new GSubtree();
    }


    public TrustBasis createTrustBasis() {
        return new TrustBasis();
    }


    public SignatureInfo createSignatureInfo() {
        return new SignatureInfo();
    }


    public CertificateChainVerified createCertificateChainVerified() {
        return new CertificateChainVerified();
    }


    public TrustLevelInfo createTrustLevelInfo() {
        return new TrustLevelInfo();
    }


    public DigestedObjectType createDigestedObjectType() {
        return new DigestedObjectType();
    }


    public SignedData createSignedData() {
        return new SignedData();
    }


    public RevocationReasonInfo createRevocationReasonInfo() {
        return new RevocationReasonInfo();
    }


    public Max createMax() {
        return new Max();
    }


    public Pdfmetadata createPdfmetadata() {
        return new Pdfmetadata();
    }


    public CRLEntries createCRLEntries() {
        return new CRLEntries();
    }


    public SignatureVerificationResult createSignatureVerificationResult() {
        return new SignatureVerificationResult();
    }


    public PKCS1Signature createPKCS1Signature() {
        return new PKCS1Signature();
    }


    public DigestAlg createDigestAlg() {
        return new DigestAlg();
    }


    public AttrValue createAttrValue() {
        return new AttrValue();
    }


    public AuthKeyID createAuthKeyID() {
        return new AuthKeyID();
    }


    public TSPResponderCollection createTSPResponderCollection() {
        return new TSPResponderCollection();
    }


    public Extractimage createExtractimage() {
        return new Extractimage();
    }


    public Extracttexts createExtracttexts() {
        return new Extracttexts();
    }


    public CertHashVal createCertHashVal() {
        return new CertHashVal();
    }


    public TimeNow createTimeNow() {
        return new TimeNow();
    }


    public RDName createRDName() {
        return new RDName();
    }


    public TimeStampInfo createTimeStampInfo() {
        return new TimeStampInfo();
    }


    public P72SignerInfoValidationResult createP72SignerInfoValidationResult() {
        return new P72SignerInfoValidationResult();
    }


    public AttrAvailable createAttrAvailable() {
        return new AttrAvailable();
    }


    public SignerInfos createSignerInfos() {
        return new SignerInfos();
    }


    public AttrOID createAttrOID() {
        return new AttrOID();
    }


    public Lastmodificationdate createLastmodificationdate() {
        return new Lastmodificationdate();
    }


    public ResponseData createResponseData() {
        return new ResponseData();
    }


    public ProducedAt createProducedAt() {
        return new ProducedAt();
    }


    public ExtKeyUsage createExtKeyUsage() {
        return new ExtKeyUsage();
    }


    public PublicKey createPublicKey() {
        return new PublicKey();
    }


    public NotUTF8List createNotUTF8List() {
        return new NotUTF8List();
    }


    public ContentsOfAdmissions createContentsOfAdmissions() {
        return new ContentsOfAdmissions();
    }


    public SignerInfo createSignerInfo() {
        return new SignerInfo();
    }


    public PrivKeyUsagePeriod createPrivKeyUsagePeriod() {
        return new PrivKeyUsagePeriod();
    }


    public IsGood createIsGood() {
        return new IsGood();
    }


    public TimeStampToken createTimeStampToken() {
        return new TimeStampToken();
    }


    public SigAlg createSigAlg() {
        return new SigAlg();
    }


    public Certificate createCertificate() {
        return new Certificate();
    }


    public Ext createExt() {
        return new Ext();
    }


    public SigCreationEnv createSigCreationEnv() {
        return new SigCreationEnv();
    }


    public ValidatorMessage createValidatorMessage() {
        return new ValidatorMessage();
    }


    public ProfessionItems createProfessionItems() {
        return new ProfessionItems();
    }


    public AdmissionAuthority createAdmissionAuthority() {
        return new AdmissionAuthority();
    }


    public PublicKeyCert createPublicKeyCert() {
        return new PublicKeyCert();
    }


    public VerificationResult createVerificationResult() {
        return new VerificationResult();
    }


    public Excluded createExcluded() {
        return new Excluded();
    }


    public PKIStatusInfo createPKIStatusInfo() {
        return new PKIStatusInfo();
    }


    public Alg createAlg() {
        return new Alg();
    }


    public PKCS1SignatureInfo createPKCS1SignatureInfo() {
        return new PKCS1SignatureInfo();
    }


    public Messages createMessages() {
        return new Messages();
    }


    public Version createVersion() {
        return new Version();
    }


    public CertStatus createCertStatus() {
        return new CertStatus();
    }


    public InfoAccess createInfoAccess() {
        return new InfoAccess();
    }


    public TimeReferenceInfo createTimeReferenceInfo() {
        return new TimeReferenceInfo();
    }


    public TimeReference createTimeReference() {
        return new TimeReference();
    }


    public CRLs createCRLs() {
        return new CRLs();
    }


    public SignedAttrs createSignedAttrs() {
        return new SignedAttrs();
    }


    public TrustOIDs createTrustOIDs() {
        return new TrustOIDs();
    }


    public Signer createSigner() {
        return new Signer();
    }


    public CRLEntry createCRLEntry() {
        return new CRLEntry();
    }


    public SubjPubKeyInfo createSubjPubKeyInfo() {
        return new SubjPubKeyInfo();
    }


    public RevocationTimeInfo createRevocationTimeInfo() {
        return new RevocationTimeInfo();
    }


    public TSA createTSA() {
        return new TSA();
    }


    public SignatureIndex createSignatureIndex() {
        return new SignatureIndex();
    }


    public Content createContent() {
        return new Content();
    }


    public MessageDigestVerified createMessageDigestVerified() {
        return new MessageDigestVerified();
    }


    public SignatureType createSignatureType() {
        return new SignatureType();
    }


    public RespTotal createRespTotal() {
        return new RespTotal();
    }


    public RegistrationNumber createRegistrationNumber() {
        return new RegistrationNumber();
    }


    public UTF8Result createUTF8Result() {
        return new UTF8Result();
    }


    public ProfessionInfo createProfessionInfo() {
        return new ProfessionInfo();
    }


    public Permitted createPermitted() {
        return new Permitted();
    }


    public Descr createDescr() {
        return new Descr();
    }


    public CertificateNotRevoked createCertificateNotRevoked() {
        return new CertificateNotRevoked();
    }


    public ProfessionInfos createProfessionInfos() {
        return new ProfessionInfos();
    }


    public MetaDataFilter createMetaDataFilter() {
        return new MetaDataFilter();
    }


    public AlgorithmInfo createAlgorithmInfo() {
        return new AlgorithmInfo();
    }


    public IssrSer createIssrSer() {
        return new IssrSer();
    }


    public CertificateSignatureVerified createCertificateSignatureVerified() {
        return new CertificateSignatureVerified();
    }


    public HashedMsg createHashedMsg() {
        return new HashedMsg();
    }


    public Exts createExts() {
        return new Exts();
    }


    public SignatureContainer createSignatureContainer() {
        return new SignatureContainer();
    }


    public NameConstraints createNameConstraints() {
        return new NameConstraints();
    }


    public ConcentrateSummary createConcentrateSummary() {
        return new ConcentrateSummary();
    }


    public SigningTime createSigningTime() {
        return new SigningTime();
    }


    public MetaDataSubfilter createMetaDataSubfilter() {
        return new MetaDataSubfilter();
    }


    public BasicOCSPResponse createBasicOCSPResponse() {
        return new BasicOCSPResponse();
    }


    public CertID createCertID() {
        return new CertID();
    }


    public Items createItems() {
        return new Items();
    }


    public MessageDigest createMessageDigest() {
        return new MessageDigest();
    }


    public TypeOfSubstitution createTypeOfSubstitution() {
        return new TypeOfSubstitution();
    }


    public Issuer createIssuer() {
        return new Issuer();
    }


    public MessageDigestAlgName createMessageDigestAlgName() {
        return new MessageDigestAlgName();
    }


    public CertInDirSince createCertInDirSince() {
        return new CertInDirSince();
    }


    public ExpTime createExpTime() {
        return new ExpTime();
    }


    public MsgImpr createMsgImpr() {
        return new MsgImpr();
    }


    public Policy createPolicy() {
        return new Policy();
    }


    public ObjectDigestInfo createObjectDigestInfo() {
        return new ObjectDigestInfo();
    }


    public ResponderID createResponderID() {
        return new ResponderID();
    }


    public CRLInformation createCRLInformation() {
        return new CRLInformation();
    }


    public CRLValidationResult createCRLValidationResult() {
        return new CRLValidationResult();
    }


    public ExtOID createExtOID() {
        return new ExtOID();
    }


    public NotUTF8 createNotUTF8() {
        return new NotUTF8();
    }


    public EntityName createEntityName() {
        return new EntityName();
    }


    public ExpiredFor createExpiredFor() {
        return new ExpiredFor();
    }


    public TSTInfo createTSTInfo() {
        return new TSTInfo();
    }


    public TSPValidationResult createTSPValidationResult() {
        return new TSPValidationResult();
    }


    public ExpirationDate createExpirationDate() {
        return new ExpirationDate();
    }


    public Nonce createNonce() {
        return new Nonce();
    }


    public Concentrate createConcentrate() {
        return new Concentrate();
    }


    public Filename createFilename() {
        return new Filename();
    }


    public BaseCertID createBaseCertID() {
        return new BaseCertID();
    }


    public ContentType createContentType() {
        return new ContentType();
    }


    public Reason createReason() {
        return new Reason();
    }


    public OCSPInfos createOCSPInfos() {
        return new OCSPInfos();
    }


    public Subject createSubject() {
        return new Subject();
    }


    public CertSignatureInfo createCertSignatureInfo() {
        return new CertSignatureInfo();
    }


    public SignatureVerified createSignatureVerified() {
        return new SignatureVerified();
    }


    public OCSPRevocationInfo createOCSPRevocationInfo() {
        return new OCSPRevocationInfo();
    }


    public Attributes createAttributes() {
        return new Attributes();
    }


    public Validity createValidity() {
        return new Validity();
    }


    public CRLInfo createCRLInfo() {
        return new CRLInfo();
    }


    public Responses createResponses() {
        return new Responses();
    }


    public SerNumbHex createSerNumbHex() {
        return new SerNumbHex();
    }


    public QualInfos createQualInfos() {
        return new QualInfos();
    }


    public CertificateValidationResult createCertificateValidationResult() {
        return new CertificateValidationResult();
    }


    public EntriesTotal createEntriesTotal() {
        return new EntriesTotal();
    }


    public MetaDataLocation createMetaDataLocation() {
        return new MetaDataLocation();
    }


    public AttrCertificateInfo createAttrCertificateInfo() {
        return new AttrCertificateInfo();
    }


    public ErrorCode createErrorCode() {
        return new ErrorCode();
    }


    public TrustInfo createTrustInfo() {
        return new TrustInfo();
    }


    public OCSPInfo createOCSPInfo() {
        return new OCSPInfo();
    }


    public Attr createAttr() {
        return new Attr();
    }


    public CertHashAlg createCertHashAlg() {
        return new CertHashAlg();
    }


    public OCSPValidationResult createOCSPValidationResult() {
        return new OCSPValidationResult();
    }


    public Country createCountry() {
        return new Country();
    }


    public DigestEncrAlg createDigestEncrAlg() {
        return new DigestEncrAlg();
    }


    public BasicConstrs createBasicConstrs() {
        return new BasicConstrs();
    }


    public SignerRole createSignerRole() {
        return new SignerRole();
    }


    public AuthorizationValidationResult createAuthorizationValidationResult() {
        return new AuthorizationValidationResult();
    }


    public DName createDName() {
        return new DName();
    }


    public HashAlg createHashAlg() {
        return new HashAlg();
    }


    public TimeVerifiedFor createTimeVerifiedFor() {
        return new TimeVerifiedFor();
    }


    public Validated createValidated() {
        return new Validated();
    }


    public DocValidationResult createDocValidationResult() {
        return new DocValidationResult();
    }


    public Type createType() {
        return new Type();
    }

}

/*
 * Maps the PAOS header for JAXB: one or more Version elements, then EndpointReference, in that
 * order, followed by the mustUnderstand and actor attributes in the SOAP envelope namespace.
 * Binding reads and writes the fields directly, so the accessors hold no logic beyond creating the
 * version list on first use.
 */
package com.fenvibex.ecard.paos.schemata.paos_v20.header;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * Diese Klasse ist die Java-Ableitung des PAOS-Headers: eine oder mehrere Versionen, die
 * Endpunkt-Referenz und die SOAP-Attribute mustUnderstand und actor.
 */
@javax.xml.bind.annotation.XmlAccessorType(XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "PaosType", propOrder = { "version", "endpointReference" })
public class PaosType {

    @javax.xml.bind.annotation.XmlElement(name = "Version", required = true)
    @javax.xml.bind.annotation.XmlSchemaType(name = "anyURI")
    protected java.util.List<String> version;

    @javax.xml.bind.annotation.XmlElement(name = "EndpointReference", required = true)
    protected com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType endpointReference;

    @javax.xml.bind.annotation.XmlAttribute(name = "mustUnderstand", namespace = "http://schemas.xmlsoap.org/soap/envelope/", required = true)
    protected Boolean mustUnderstand;

    @javax.xml.bind.annotation.XmlAttribute(name = "actor", namespace = "http://schemas.xmlsoap.org/soap/envelope/", required = true)
    @javax.xml.bind.annotation.XmlSchemaType(name = "anyURI")
    protected String actor;

    // There is no setter: callers add versions to the returned live list, which is created empty
    // on the first call, so this never returns null.
    public java.util.List<String> getVersion() {
        if (version == null) {
            version = new java.util.ArrayList<String>();
        }
        return this.version;
    }

    public com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType getEndpointReference() {
        return this.endpointReference;
    }

    public void setEndpointReference(com.fenvibex.ecard.paos.schemata.paos_v20.header.EndpointReferenceType value) {
        this.endpointReference = value;
    }

    // This is a boxed Boolean, so it gives null when the attribute was never set, even though the
    // schema marks it required.
    public Boolean isMustUnderstand() {
        return this.mustUnderstand;
    }

    public void setMustUnderstand(Boolean value) {
        this.mustUnderstand = value;
    }

    public String getActor() {
        return this.actor;
    }

    public void setActor(String value) {
        this.actor = value;
    }

}

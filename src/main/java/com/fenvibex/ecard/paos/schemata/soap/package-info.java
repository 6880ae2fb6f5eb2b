/**
 * Places the SOAP classes in the SOAP envelope namespace.
 */
@XmlSchema(namespace = "http://schemas.xmlsoap.org/soap/envelope/")
package com.fenvibex.ecard.paos.schemata.soap;

import javax.xml.bind.annotation.XmlSchema;

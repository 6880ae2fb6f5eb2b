/**
 * Binds the addressing classes to the addressing namespace, with qualified local elements.
 */
@XmlSchema(namespace = "http://www.w3.org/2005/03/addressing", elementFormDefault = XmlNsForm.QUALIFIED)
package com.fenvibex.ecard.paos.schemata.soap.wsa;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

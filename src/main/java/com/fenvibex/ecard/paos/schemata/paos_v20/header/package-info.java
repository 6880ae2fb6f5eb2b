/**
 * Binds the PAOS header classes to the PAOS namespace, with qualified local elements.
 */
@XmlSchema(namespace = "urn:liberty:paos:2006-08", elementFormDefault = XmlNsForm.QUALIFIED)
package com.fenvibex.ecard.paos.schemata.paos_v20.header;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

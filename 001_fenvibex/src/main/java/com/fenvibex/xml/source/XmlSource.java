package com.fenvibex.xml.source;

/**
 * PLACEHOLDER until the CRL viewer issue.
 */
public class XmlSource {
}

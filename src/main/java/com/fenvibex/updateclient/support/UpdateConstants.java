/*
 * Gives implementing classes the platform file separator and the resource root.
 */
package com.fenvibex.updateclient.support;

import com.fenvibex.res.Resources;

import java.io.File;

public interface UpdateConstants
{

	String fileSeparator = File.separator;

	String resourceRoot = Resources.RESOURCE_ROOT;
}

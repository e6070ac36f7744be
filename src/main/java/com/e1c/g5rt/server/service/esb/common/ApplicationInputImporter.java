/*
 * Contract for importing an application, identified by its id, from a supplied input stream.
 */
package com.e1c.g5rt.server.service.esb.common;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.io.InputStream;

public interface ApplicationInputImporter
{
	void importApplication(G5ApplicationId appId, InputStream inputStream);
}

/*
 * Contract for exporting an application, identified by its id, into a supplied output stream.
 */
package com.e1c.g5rt.server.service.esb.common;

import com.e1c.g5rt.appengine.core.variant.shared.application.G5ApplicationId;

import java.io.OutputStream;

public interface ApplicationOutputExporter
{
	void exportApplication(G5ApplicationId appId, OutputStream outStream);
}

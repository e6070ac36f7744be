/*
 * Declares localizable message templates; the factory builds an implementation whose methods place
 * the application name into the {0} placeholder of each Russian template.
 */
package com.e1c.g5rt.server.service.esb.common.internal;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/// Localizable list of messages.
/**
 * Note. Please try to use message mnemonics prefix corresponding to module name.
 */
@Localizable
public interface IMessageList
{

	/**
	 * Shared instance created once from this annotated interface; callers reach the messages
	 * through this constant.
	 */
	static final IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	@RuString("Невозможно активировать интеграционную шину для приложения \"{0}\". Приложение не найдено.")
	String integration_bus_registration_impossible_application_not_found(String appName);

	@RuString("Не удалось активировать интеграционную шину для приложения \"{0}\". Приложение не найдено.")
	String integration_bus_registration_failed_application_not_found(String appName);

	@RuString("Не удалось активировать интеграционную шину для приложения \"{0}\".")
	String integration_bus_registration_failed(String appName);

}

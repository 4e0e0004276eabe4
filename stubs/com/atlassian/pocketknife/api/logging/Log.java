// Stand-in for the logging library's Log: a small working replacement that hands on to java.util.logging.
package com.atlassian.pocketknife.api.logging;

import java.util.logging.Logger;

/**
 * Writes to a java.util.logging Logger named after the class: debug at FINE, warn at WARNING.
 */
public class Log
{
    private final Logger logger;

    private Log(Logger logger)
    {
        this.logger = logger;
    }

    public static Log with(Class<?> type)
    {
        return new Log(Logger.getLogger(type.getName()));
    }

    public void debug(String message)
    {
        logger.fine(message);
    }

    public void warn(String message)
    {
        logger.warning(message);
    }
}

// Stand-in for the server's system application manager.
package com.e1c.g5rt.app.manager.domain.application;

public record ApplicationSettings(boolean autostartingEsbEnabled)
{
}

// Stand-in for the server's chassis module; the integration bus module uses none of its types.
module com.e1c.chassis.app.lifecycle.api
{
}

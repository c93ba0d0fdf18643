package frames;

/**
 * The occupation table's renderer: row number in column 0, as in the sector table.
 */
public class tabela_Drzavljanstvo_Renderer extends tabela_Narodnost_Renderer
{
}

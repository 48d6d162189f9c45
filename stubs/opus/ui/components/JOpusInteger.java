// Stand-in for the maker's integer field, which can't be had: a JOpusText that takes digits only.
package opus.ui.components;

public class JOpusInteger extends JOpusText {

    @Override
    protected boolean acepta(String texto) {
        return texto.chars().allMatch(Character::isDigit);
    }
}

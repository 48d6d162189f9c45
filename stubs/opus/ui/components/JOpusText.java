// Stand-in for the maker's text field, which can't be had.
package opus.ui.components;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class JOpusText extends JTextField {

    private int maxCharacters = Integer.MAX_VALUE;

    public JOpusText() {
        ((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
            @Override
            public void insertString(FilterBypass fb, int offset, String texto, AttributeSet attr) throws BadLocationException {
                replace(fb, offset, 0, texto, attr);
            }

            @Override
            public void replace(FilterBypass fb, int offset, int largo, String texto, AttributeSet attrs) throws BadLocationException {
                texto = texto == null ? "" : texto;
                if (acepta(texto) && fb.getDocument().getLength() - largo + texto.length() <= maxCharacters) {
                    super.replace(fb, offset, largo, texto, attrs);
                }
            }
        });
    }

    // Typing past this length is refused.
    public void setMaxCharacters(int maxCharacters) {
        this.maxCharacters = maxCharacters;
    }

    // Whether the field takes this typed text.
    protected boolean acepta(String texto) {
        return true;
    }
}

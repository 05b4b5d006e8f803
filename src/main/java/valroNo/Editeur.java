package valroNo;

import java.awt.*;
import java.util.*;
import javax.swing.*;

public class Editeur {
	public Entite entiteChoisie;
	public Editeur() { }
	public void generationInitiale(EDCatalogPanel a0, EDFrame a1) {  }
}

{"views":[
  {"name": "pandrug", "type": "PanelWrapper", "left": 0, "top": 0, "width": 160, "height": 140, "color": "#FFB3E5FC", "children":[
    {"name": "imgdrug", "type": "ImageViewWrapper", "left": 0, "top": 5, "width": 80, "height": 80},
    {"name": "lbdrug", "type": "LabelWrapper", "left": 0, "top": 0, "width": 160, "height": 30, "textColor": "#FF000000", "textSize": 16, "text": "Drugs"}
  ]},
  {"name": "panbimar", "type": "PanelWrapper", "left": 0, "top": 0, "width": 160, "height": 140, "color": "#FFC8E6C9", "children":[
    {"name": "imgbimar", "type": "ImageViewWrapper", "left": 0, "top": 5, "width": 80, "height": 80},
    {"name": "lbbimar", "type": "LabelWrapper", "left": 0, "top": 0, "width": 160, "height": 30, "textColor": "#FF000000", "textSize": 16, "text": "Diseases"}
  ]},
  {"name": "panatel", "type": "PanelWrapper", "left": 0, "top": 0, "width": 160, "height": 140, "color": "#FFE0E0E0", "children":[
    {"name": "imgatel", "type": "ImageViewWrapper", "left": 0, "top": 5, "width": 80, "height": 80},
    {"name": "lbatel", "type": "LabelWrapper", "left": 0, "top": 0, "width": 160, "height": 30, "textColor": "#FF000000", "textSize": 16}
  ]},
  {"name": "pandoc", "type": "PanelWrapper", "left": 0, "top": 0, "width": 160, "height": 140, "color": "#FFFFE0B2", "children":[
    {"name": "imgdoc", "type": "ImageViewWrapper", "left": 0, "top": 5, "width": 80, "height": 80},
    {"name": "lbdoc", "type": "LabelWrapper", "left": 0, "top": 0, "width": 160, "height": 30, "textColor": "#FF000000", "textSize": 16, "text": "Network"}
  ]},
  {"name": "panvac", "type": "PanelWrapper", "left": 0, "top": 0, "width": 160, "height": 140, "color": "#FFE0E0E0", "children":[
    {"name": "imgvac", "type": "ImageViewWrapper", "left": 0, "top": 5, "width": 80, "height": 80},
    {"name": "lbvac", "type": "LabelWrapper", "left": 0, "top": 0, "width": 160, "height": 30, "textColor": "#FF000000", "textSize": 16}
  ]},
  {"name": "panapp", "type": "PanelWrapper", "left": 0, "top": 0, "width": 160, "height": 140, "color": "#FFE0E0E0", "children":[
    {"name": "imgapp", "type": "ImageViewWrapper", "left": 0, "top": 5, "width": 80, "height": 80},
    {"name": "lbapp", "type": "LabelWrapper", "left": 0, "top": 0, "width": 160, "height": 30, "textColor": "#FF000000", "textSize": 16}
  ]}
]}
